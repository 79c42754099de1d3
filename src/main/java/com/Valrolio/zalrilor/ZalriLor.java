/*
 * An activity that shows an on-screen keyboard of 51 keys and builds typed text from it. Each
 * key's label and typed value are read from PronunciationStore under one of three modes: 0, 1 or
 * 2. Typed values go into a 68-slot buffer that is joined into displayField after every change.
 * onCreate finds the views, reads its settings from one shared preferences file and seeds the
 * store's three tables on a first run. It also starts a consent request and posts the ad setup to
 * the ad container, after which pause, resume and destroy are forwarded to adView whenever it
 * exists. Listeners are built with the activity, whose state sits in public fields reached by
 * static helpers, while showDbEditDialog, the storage-permission request and
 * onRequestPermissionsResult lead to ExplorerImport or ExplorerExport according to pendingAction.
 */
package com.Valrolio.zalrilor;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.u_2;

import h.o2_2;

import j3.a;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.Executor;

import l2.f_2;

import m2.d3_2;

import app.zalrilor.listeners.AppOpenAdManager;
import app.zalrilor.listeners.ApplyClickListener;
import app.zalrilor.listeners.ClearTextClick;
import app.zalrilor.listeners.ConsentShowListener;
import listeners.DbCancelClick;
import listeners.DbExportClick;
import app.zalrilor.listeners.EmailFeedbackClick;
import app.zalrilor.listeners.HelpDialogClick;
import app.zalrilor.listeners.ZoomClick;
import app.zalrilor.listeners.PermissionOnDismiss;
import app.zalrilor.listeners.PronunciationStore;
import app.zalrilor.listeners.HelpTouchListener;
import listeners.StartupListener;
import app.zalrilor.listeners.FrenchModeClick;
import app.zalrilor.listeners.ArabicModeClick;
import app.zalrilor.listeners.EnglishModeClick;
import app.zalrilor.listeners.ToggleRegistrationListener;

import p1.h_2;

import p2.d_2;
import p2.e0_2;
import p2.i_2;
import p2.j0_2;
import p2.l;
import p2.m_2;
import p2.n_2;
import p2.o_2;
import p2.p_2;

import sdk.ConsentDialogForm;
import sdk.FormFailure;

import permissions.PermissionRequester;

import model.PronunEntry;

import v1.e1_2;

/**
 * Single activity that holds the keyboard state, the key buttons and the dialogs; most members are
 * public or static so listener objects built with this activity can reach them.
 */
public class ZalriLor extends Activity
{
	/**
	 * onRequestPermissionsResult acts only on results that carry this request code; results with
	 * any other code are ignored there.
	 */
	public static final int PERMISSION_REQUEST_CODE = 2;

	/**
	 * Set to the newest activity in onCreate before any view lookup; showDbEditDialog builds its
	 * Dialog on it and onRequestPermissionsResult builds its intents on it, so both need onCreate
	 * to have run first.
	 */
	public static ZalriLor instance;

	/**
	 * These static texts are assigned only when loadStrings() runs with a language index of 0, 1 or 2.
	 */
	public static String dbImportedText;
	public static String dbSavedText;
	public static String fileDeletedText;
	public static String notValidFileText;
	public static String deleteConfirmText;
	public static String shareText;

	/**
	 * Filled from string resources only inside onCreate's first-run branch, just before the
	 * database is opened and its three tables seeded; on later launches onCreate does not assign
	 * them.
	 */
	public static String btnaText;
	public static String btnzText;
	public static String btnZText;
	public static String btneText;
	public static String btnrText;
	public static String btnRText;
	public static String btntText;
	public static String btnTText;
	public static String btnyText;
	public static String btnuText;
	public static String btniText;
	public static String btn3Text;
	public static String btn7Text;
	public static String btn9Text;
	public static String btnsText;
	public static String btnSText;
	public static String btndText;
	public static String btnDText;
	public static String btnfText;
	public static String btngText;
	public static String btnGText;
	public static String btnhText;
	public static String btnjText;
	public static String btnJText;
	public static String btnkText;
	public static String btnKText;
	public static String btnlText;
	public static String btnmText;
	public static String btnghText;
	public static String btnwText;
	public static String btnkhText;
	public static String btnshText;
	public static String btnchText;
	public static String btnvText;
	public static String btnbText;
	public static String btnBText;
	public static String btnnText;

	/**
	 * Loaded together with the btn texts, in the same first-run-only step of onCreate.
	 */
	public static String ltrjtText;
	public static String ltrgtText;
	public static String ltrjhgText;
	public static String ltrqtText;
	public static String ltrhtText;
	public static String ltrkhtText;
	public static String ltrktText;
	public static String ltrngtText;
	public static String ltrptText;
	public static String ltrghtText;
	public static String ltrjdtText;
	public static String ltrztText;
	public static String ltryeText;
	public static String ltrotText;

	/**
	 * Also assigned only in the first-run branch of onCreate, after the ltr texts and before the
	 * seeding calls.
	 */
	public static String apiaText;
	public static String apizText;
	public static String apiZzText;
	public static String apieText;
	public static String apirText;
	public static String apiRrText;
	public static String apitText;
	public static String apiTtText;
	public static String apiyText;
	public static String apiuText;
	public static String apiiText;
	public static String api3Text;
	public static String api7Text;
	public static String api9Text;
	public static String apisText;
	public static String apiSsText;
	public static String apidText;
	public static String apiDdText;
	public static String apifText;
	public static String apigText;
	public static String apiGgText;
	public static String apihText;
	public static String apijText;
	public static String apiJjText;
	public static String apikText;
	public static String apiKkText;
	public static String apilText;
	public static String apimText;
	public static String apighText;
	public static String apiwText;
	public static String apikhText;
	public static String apishText;
	public static String apichText;
	public static String apivText;
	public static String apibText;
	public static String apiBbText;
	public static String apinText;
	public static String apijtText;
	public static String apigtText;
	public static String apijhgText;
	public static String apiqtText;
	public static String apihtText;
	public static String apikhtText;
	public static String apiktText;
	public static String apingtText;
	public static String apiptText;
	public static String apightText;
	public static String apijdtText;
	public static String apiztText;
	public static String apiyeText;
	public static String apiotText;

	public final String proPackage = "com.Valrolio.tifinaghpro";
	/**
	 * The initial true is always replaced in onCreate by the stored flag, which defaults to false.
	 * When the flag is true, the 14 keys from keyButtonJt to keyButtonOt are disabled, and the
	 * update*Keys methods leave their labels untouched.
	 */
	public Boolean isLicensed = true;

	public Boolean englishSelected = true;
	public Boolean arabicSelected = true;
	public Boolean frenchSelected = true;
	public Boolean zoomedIn = true;

	/**
	 * Instance texts filled by loadStrings; the texts from helloClickText down change only when
	 * languageIndex is 0, 1 or 2.
	 */
	public String youtubeText;
	public String twitterText;
	public String paintText;
	public String allRightText;
	public String selectedText;
	public String helloClickText;
	public String welcomeApiText;
	public String welcomeText;
	public String welcomeArText;
	public String editDlgText;
	public String editDlgSaveText;
	public String dlgExportText;
	public String dlgImportText;
	public String dlgImportExportText;
	public String valueDlgText;
	public String statusMessage;

	/**
	 * All four handles point at the same private preferences file, so the keys written through
	 * them share one namespace and must stay distinct.
	 */
	public SharedPreferences firstRunPrefs = null;
	public SharedPreferences langPrefs = null;
	public SharedPreferences regPrefs = null;
	public SharedPreferences helpPrefs = null;

	public Boolean firstRun = true;
	/**
	 * Read from preferences in onCreate with 0 as the default, written back by saveLanguage, and
	 * used by loadStrings to pick which resource set fills the dialog and message texts.
	 */
	public int languageIndex = 0;

	/**
	 * Built with the activity during field initialisation; every method here that reads from it
	 * calls openDatabase first.
	 */
	public final PronunciationStore keyboardHelper = new PronunciationStore(this);
	/**
	 * Replaced by a fresh editor before each write, then committed at once, so no edits are left
	 * pending between writes.
	 */
	public SharedPreferences.Editor prefsEditor;

	/**
	 * One slot per typed value, 68 in all; onCreate sets every slot to an empty string so joining
	 * the whole array yields only what has been typed.
	 */
	public final String[] editsText = new String[68];
	/**
	 * Id of the entry last looked up, set by typeLetter and by showDbEditDialog from the same
	 * lookup that supplies the shown value.
	 */
	public int entryIndex = 0;
	/**
	 * Index of the last filled slot in editsText; -1 means nothing has been typed, and 67 is the
	 * last usable slot.
	 */
	public int position = -1;
	/**
	 * Selects which of the three store tables, 0, 1 or 2, typeLetter and showDbEditDialog read;
	 * any other value skips the lookup.
	 */
	public int keyboardMode = 0;
	public String lastChar = "";
	/**
	 * Key string of the last letter typed; showDbEditDialog looks this key up to fill its edit
	 * field.
	 */
	public String currentKey;
	/**
	 * Turned false by typeLetter or typeSpace once slot 67 is filled, blocking further input until
	 * deleteLetter turns it true again.
	 */
	public Boolean abled = true;
	/**
	 * Gates deleteLetter; it becomes true on any typed value and false again once position returns
	 * to -1.
	 */
	public Boolean previousEntered = false;
	public PronunEntry pendingRequest;

	public Dialog dialogView;
	/**
	 * Created anew by each showDbEditDialog call and dismissed by onRequestPermissionsResult after
	 * an explorer activity is started.
	 */
	public Dialog editDialog;
	/**
	 * These views belong to editDialog and are looked up again each time the dialog is built, so
	 * they refer to the latest dialog only.
	 */
	public EditText dbEditField;
	public Button dbSaveButton;
	public Button dbExportButton;
	public Button dbCancelButton;
	public Button dbImportButton;
	public TextView dbTitleText;
	public TextView dbMessageText;

	/**
	 * The main layout's text field; the dialog's field uses the same resource id but is found in
	 * the dialog's own view tree.
	 */
	public EditText displayField;
	public Button okButton;
	public Button mailButton;
	public Button zoomButton;
	public Button frenchButton;
	public Button englishButton;
	public Button arabicButton;
	public Button clearButton;
	public Button keyButtonA;
	public Button keyButtonZ;
	public Button keyButtonZz;
	public Button keyButtonE;
	public Button keyButtonR;
	public Button keyButtonRr;
	public Button keyButtonT;
	public Button keyButtonTt;
	public Button keyButtonY;
	public Button keyButtonU;
	public Button keyButtonI;
	public Button keyButtonAin;
	public Button keyButtonHaa;
	public Button keyButtonQaf;
	public Button keyButtonS;
	public Button keyButtonSs;
	public Button keyButtonD;
	public Button keyButtonDd;
	public Button keyButtonF;
	public Button keyButtonG;
	public Button keyButtonGg;
	public Button keyButtonH;
	public Button keyButtonJ;
	public Button keyButtonJj;
	public Button keyButtonK;
	public Button keyButtonKk;
	public Button keyButtonL;
	public Button keyButtonM;
	public Button keyButtonGh;
	public Button keyButtonW;
	public Button keyButtonKh;
	public Button keyButtonSh;
	public Button keyButtonCh;
	public Button keyButtonGa;
	public Button keyButtonB;
	public Button keyButtonBb;
	public Button keyButtonN;
	public Button keyButtonJt;
	public Button keyButtonGt;
	public Button keyButtonJhg;
	public Button keyButtonQt;
	public Button keyButtonHt;
	public Button keyButtonKht;
	public Button keyButtonKt;
	public Button keyButtonNgt;
	public Button keyButtonPt;
	public Button keyButtonGht;
	public Button keyButtonJdt;
	public Button keyButtonZt;
	public Button keyButtonYe;
	public Button keyButtonOt;
	public Button helpButton;
	public RelativeLayout noteLayout;
	public RelativeLayout closeNoteLayout;
	public TextView captionText;
	public TextView subtitleText;
	public TextView titleText;
	public TextView footerText;
	public TextView labelText;
	public TextView hintText;
	public TextView valueText;
	public TextView statusText;
	public TextView infoText;
	public TextView versionText;

	public RelativeLayout tubeLayout;
	public RelativeLayout tubeIconLayout;
	public RelativeLayout twitterLayout;
	public RelativeLayout paintLayout;
	public RelativeLayout adsLayout;
	public Button stageTwoButton;
	public Button stageOneButton;
	public Button helpPageButton;

	public int selectedIndex;
	public int zoomLevel = 0;
	/**
	 * Count of launches that have shown the help note, persisted in preferences; onCreate shows
	 * the note while it is below 5.
	 */
	public int helpCount = 0;
	/**
	 * Read by onRequestPermissionsResult: 0 starts ExplorerImport, 1 starts ExplorerExport, and
	 * any other value starts nothing.
	 */
	public int pendingAction = 0;

	public FrameLayout adContainer;
	/**
	 * Null until loadAdView first runs; onPause, onResume and onDestroy check for null before
	 * using it.
	 */
	public h_2 adView;
	public final AppOpenAdManager appOpenAdManager = new AppOpenAdManager();

	/**
	 * Set in onCreate from the same factory call that supplies the requester used for the consent
	 * request.
	 */
	public j0_2 consentClient;

	/**
	 * Forwards destruction to the object held in adView's d.i before the framework tears the
	 * activity down; a RemoteException is passed to d3_2.g instead of ending the callback early.
	 */
	@Override
	public final void onDestroy()
	{
		p1.j_2 ad = this.adView;
		if (ad != null)
		{
			e1_2 adManager = ad.d;
			// getClass() throws NullPointerException if d is null, before the try block starts.
			adManager.getClass();
			try
			{
				v1.z_2 adInterface = adManager.i;
				// When nothing is held in i, the call is skipped and only super.onDestroy runs.
				if (adInterface != null)
				{
					adInterface.F();
				}
			}
			catch (RemoteException e)
			{
				d3_2.g(e);
			}
		}

		super.onDestroy();
	}

	/**
	 * Forwards the pause to adView's inner object before super.onPause, mirroring onResume, which
	 * forwards after super.onResume.
	 */
	@Override
	public final void onPause()
	{
		p1.j_2 ad = adView;
		if(ad != null)
		{
			e1_2 adManager = ad.d;
			adManager.getClass();
			try
			{
				v1.z_2 adInterface = adManager.i;
				if (adInterface != null)
				{
					adInterface.t();
				}
			}
			catch (RemoteException e)
			{
				d3_2.g(e);
			}
		}
		super.onPause();
	}

	/**
	 * Runs on every start, including a return from the background, and hands the activity to
	 * appOpenAdManager each time.
	 */
	@Override
	public final void onStart()
	{
		super.onStart();
		appOpenAdManager.showAdIfAvailable(this);
	}

	/**
	 * Calls super first, then forwards the resume to adView's inner object if it exists; a
	 * RemoteException is passed to d3_2.g.
	 */
	@Override
	public final void onResume()
	{
		super.onResume();
		p1.j_2 ad = adView;
		if (ad != null)
		{
			e1_2 adManager = ad.d;
			adManager.getClass();
			try
			{
				v1.z_2 adInterface = adManager.i;
				if (adInterface != null)
				{
					adInterface.H();
				}
			}
			catch (RemoteException e)
			{
				d3_2.g(e);
			}
		}
	}

	/**
	 * Moves the whole task to the back instead of finishing, so the Back key leaves the activity
	 * and its typed text alive.
	 */
	@Override
	public final void onBackPressed()
	{
		this.moveTaskToBack(true);
	}

	/**
	 * commit() writes synchronously, so the index is on disk before this returns; onCreate reads
	 * it back with 0 as default.
	 */
	public final void saveLanguage()
	{
		prefsEditor = langPrefs.edit();
		prefsEditor.putInt("lang", languageIndex);
		prefsEditor.commit();
	}

	/**
	 * Applies one size to all 51 key buttons, converted from int to float;
	 * TextView.setTextSize(float) reads it as scaled pixels. The clear, mode, zoom and help
	 * buttons are not changed.
	 */
	public static void setButtonsTextSize(ZalriLor nagh, int size)
	{
		float textSize = size;
		nagh.keyButtonA.setTextSize(textSize);
		nagh.keyButtonZ.setTextSize(textSize);
		nagh.keyButtonZz.setTextSize(textSize);
		nagh.keyButtonE.setTextSize(textSize);
		nagh.keyButtonR.setTextSize(textSize);
		nagh.keyButtonRr.setTextSize(textSize);
		nagh.keyButtonT.setTextSize(textSize);
		nagh.keyButtonTt.setTextSize(textSize);
		nagh.keyButtonY.setTextSize(textSize);
		nagh.keyButtonU.setTextSize(textSize);
		nagh.keyButtonI.setTextSize(textSize);
		nagh.keyButtonAin.setTextSize(textSize);
		nagh.keyButtonHaa.setTextSize(textSize);
		nagh.keyButtonQaf.setTextSize(textSize);
		nagh.keyButtonS.setTextSize(textSize);
		nagh.keyButtonSs.setTextSize(textSize);
		nagh.keyButtonD.setTextSize(textSize);
		nagh.keyButtonDd.setTextSize(textSize);
		nagh.keyButtonF.setTextSize(textSize);
		nagh.keyButtonG.setTextSize(textSize);
		nagh.keyButtonGg.setTextSize(textSize);
		nagh.keyButtonH.setTextSize(textSize);
		nagh.keyButtonJ.setTextSize(textSize);
		nagh.keyButtonJj.setTextSize(textSize);
		nagh.keyButtonK.setTextSize(textSize);
		nagh.keyButtonKk.setTextSize(textSize);
		nagh.keyButtonL.setTextSize(textSize);
		nagh.keyButtonM.setTextSize(textSize);
		nagh.keyButtonGh.setTextSize(textSize);
		nagh.keyButtonW.setTextSize(textSize);
		nagh.keyButtonKh.setTextSize(textSize);
		nagh.keyButtonSh.setTextSize(textSize);
		nagh.keyButtonCh.setTextSize(textSize);
		nagh.keyButtonGa.setTextSize(textSize);
		nagh.keyButtonB.setTextSize(textSize);
		nagh.keyButtonBb.setTextSize(textSize);
		nagh.keyButtonN.setTextSize(textSize);
		nagh.keyButtonJt.setTextSize(textSize);
		nagh.keyButtonGt.setTextSize(textSize);
		nagh.keyButtonJhg.setTextSize(textSize);
		nagh.keyButtonQt.setTextSize(textSize);
		nagh.keyButtonHt.setTextSize(textSize);
		nagh.keyButtonKht.setTextSize(textSize);
		nagh.keyButtonKt.setTextSize(textSize);
		nagh.keyButtonNgt.setTextSize(textSize);
		nagh.keyButtonPt.setTextSize(textSize);
		nagh.keyButtonGht.setTextSize(textSize);
		nagh.keyButtonJdt.setTextSize(textSize);
		nagh.keyButtonZt.setTextSize(textSize);
		nagh.keyButtonYe.setTextSize(textSize);
		nagh.keyButtonOt.setTextSize(textSize);
	}

	/**
	 * Puts a new banner in adContainer, in place of any earlier one, and loads it.
	 */
	public final void loadAdView()
	{
		// A new adView is made on every call, so earlier instances are no longer referenced from
		// this field.
		adView = new h_2(this);
		// Clearing first keeps at most one child in adContainer when this is called more than
		// once.
		adContainer.removeAllViews();
		adContainer.addView(adView);
		adView.load();
	}

	// Builds and shows the consent form on the main thread
	public final void loadConsentForm()
	{
		// These two listeners are stored into the form further down and receive its show and
		// failure outcomes.
		ConsentShowListener showListener = new ConsentShowListener(this);
		u_2 failureListener = new u_2();
		p2.k_2 formLoader = (p2.k_2) d_2.a(this).e.d();
		formLoader.getClass();
		Handler mainHandler = sdk.MainThread.handler;
		// Thrown before any form is built when called off the main looper, so callers must post to
		// the main thread first.
		if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new IllegalStateException("Method must be call on main thread.");
		}
		// If the loader holds no content, the error is built via toError() and the method ends
		// without creating a view or loading anything.
		l formContent = (l) formLoader.b.get();
		if (formContent == null) {
			new FormFailure("No available form can be built.", 3).toError();
		} else {
			// The builder gets the content before the form is created from it.
			androidx.activity.result.d_2 formBuilder = (androidx.activity.result.d_2) formLoader.a.d();
			formBuilder.f = formContent;
			ConsentDialogForm consentForm = (ConsentDialogForm) ((e0_2) new o2_2((d_2) formBuilder.e, formContent).e).d();
			o_2 formFactory = (o_2) consentForm.e;
			p_2 formClient = (p_2) formFactory.d.d();
			Handler handler = sdk.MainThread.handler;
			f_2.p(handler);
			v1.j_2 formInfo = ((p2.r_2) formFactory.e).d();
			n_2 formView = new n_2(formClient, handler, formInfo);
			// The new view is stored in consentForm before its settings are applied, and is read
			// back below as consentForm.formView for loading.
			consentForm.formView = formView;
			// Transparent, so only the loaded HTML is visible.
			formView.setBackgroundColor(Color.TRANSPARENT);
			// JavaScript is enabled only on this form's WebView, before the page is loaded.
			formView.getSettings().setJavaScriptEnabled(true);
			formView.setWebViewClient(new m_2(formView));
			// The listener pair is stored in the form before the page load starts below.
			consentForm.i.set(new i_2(showListener, failureListener));
			WebView webView = consentForm.formView;
			l content = consentForm.d;
			// Loads the HTML held in content.b with content.a as base URL, as text/html in UTF-8,
			// with no history URL.
			webView.loadDataWithBaseURL(content.a, content.b, "text/html", "UTF-8", null);
			// 10000 ms after the load starts, the main-thread handler runs a DeferredTask built
			// with the form, whatever the state of the page by then.
			handler.postDelayed(new DeferredTask(12, consentForm), 10000L);
		}
	}

	/**
	 * Order matters: the layout is set before any findViewById, instance is set before lookups
	 * made through it, settings are read before the first-run and key-enabling steps use them, and
	 * editsText is blanked before the key listeners can type.
	 */
	@Override
	public final void onCreate(Bundle savedI)
	{
		super.onCreate(savedI);
		setContentView(R.layout.form1);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Must come before the next line, which looks up displayField through instance.
		instance = this;

		// instance is this activity here, so this lookup is the same as calling findViewById
		// directly.
		displayField = (EditText) instance.findViewById(R.id.editText1);

		clearButton = (Button) findViewById(R.id.Button37);
		frenchButton = (Button) findViewById(R.id.Button40);
		englishButton = (Button) findViewById(R.id.Button36);
		arabicButton = (Button) findViewById(R.id.Button39);
		zoomButton = (Button) findViewById(R.id.Button42);

		okButton = (Button) findViewById(R.id.button1);
		mailButton = (Button) findViewById(R.id.Button43);
		keyButtonA = (Button) findViewById(R.id.Button08);
		keyButtonZ = (Button) findViewById(R.id.Button07);
		keyButtonZz = (Button) findViewById(R.id.Button06);
		keyButtonE = (Button) findViewById(R.id.Button05);
		keyButtonR = (Button) findViewById(R.id.Button04);
		keyButtonRr = (Button) findViewById(R.id.Button03);
		keyButtonT = (Button) findViewById(R.id.Button02);
		keyButtonTt = (Button) findViewById(R.id.Button01);
		keyButtonY = (Button) findViewById(R.id.button2);
		keyButtonU = (Button) findViewById(R.id.Button17);
		keyButtonI = (Button) findViewById(R.id.Button15);
		keyButtonAin = (Button) findViewById(R.id.Button14);
		keyButtonHaa = (Button) findViewById(R.id.Button13);
		keyButtonQaf = (Button) findViewById(R.id.Button12);
		keyButtonS = (Button) findViewById(R.id.Button11);
		keyButtonSs = (Button) findViewById(R.id.Button10);
		keyButtonD = (Button) findViewById(R.id.Button09);
		keyButtonDd = (Button) findViewById(R.id.Button16);
		keyButtonF = (Button) findViewById(R.id.Button26);
		keyButtonG = (Button) findViewById(R.id.Button25);
		keyButtonGg = (Button) findViewById(R.id.Button24);
		keyButtonH = (Button) findViewById(R.id.Button23);
		keyButtonJ = (Button) findViewById(R.id.Button22);
		keyButtonJj = (Button) findViewById(R.id.Button21);
		keyButtonK = (Button) findViewById(R.id.Button20);
		keyButtonKk = (Button) findViewById(R.id.Button19);
		keyButtonL = (Button) findViewById(R.id.Button18);
		keyButtonM = (Button) findViewById(R.id.Button31);
		keyButtonGh = (Button) findViewById(R.id.Button32);
		keyButtonW = (Button) findViewById(R.id.Button29);
		keyButtonKh = (Button) findViewById(R.id.Button30);
		keyButtonSh = (Button) findViewById(R.id.Button34);
		keyButtonCh = (Button) findViewById(R.id.Button35);
		keyButtonGa = (Button) findViewById(R.id.Button33);
		keyButtonB = (Button) findViewById(R.id.Button27);
		keyButtonBb = (Button) findViewById(R.id.Button28);
		keyButtonN = (Button) findViewById(R.id.Button41);
		keyButtonJt = (Button) findViewById(R.id.Button46);
		keyButtonGt = (Button) findViewById(R.id.Button52);
		keyButtonJhg = (Button) findViewById(R.id.Button47);
		keyButtonQt = (Button) findViewById(R.id.Button48);
		keyButtonHt = (Button) findViewById(R.id.Button50);
		keyButtonKht = (Button) findViewById(R.id.Button49);
		keyButtonKt = (Button) findViewById(R.id.Button53);
		keyButtonNgt = (Button) findViewById(R.id.Button51);
		keyButtonPt = (Button) findViewById(R.id.Button56);
		keyButtonGht = (Button) findViewById(R.id.Button55);
		keyButtonJdt = (Button) findViewById(R.id.Button54);
		keyButtonZt = (Button) findViewById(R.id.Button57);
		keyButtonYe = (Button) findViewById(R.id.Button58);
		keyButtonOt = (Button) findViewById(R.id.Button59);
		helpButton = (Button) findViewById(R.id.Button60);
		noteLayout = (RelativeLayout) findViewById(R.id.laynote);
		closeNoteLayout = (RelativeLayout) findViewById(R.id.layclsnt);
		// INVISIBLE, not GONE: the note keeps its layout space while hidden. Below it is shown or
		// hidden depending on helpCount.
		noteLayout.setVisibility(View.INVISIBLE);

		// Request options are built from a builder whose field a is set to false before the
		// options object copies it.
		a paramsBuilder = new a();
		paramsBuilder.a = false;
		a options = new a(paramsBuilder);
		// The chained assignment keeps the client in consentClient for later use and in a local
		// for the request below.
		j0_2 client = consentClient = (j0_2) d_2.a(this).h.d();
		ConsentShowListener showListener = new ConsentShowListener(this);
		u_2 failureListener = new u_2();
		c1.k_2 requester = client.b;
		((Executor) requester.d).execute(new l1.n_2(requester, this, options, showListener, failureListener));
		j2.a.B(this, new StartupListener());
		adContainer = (FrameLayout) instance.findViewById(R.id.ad_view_container);
		adContainer.post(new DeferredTask(8, this)); // deferred until the container has been laid out
		// The note's close area and the help button get listeners constructed with the activity.
		closeNoteLayout.setOnTouchListener(new HelpTouchListener(this, 0));
		helpButton.setOnClickListener(new ToggleRegistrationListener(this));
		// Four handles on one file; each read below uses its own key, and a missing key falls back
		// to its default: first run true, language 0, the isLicensed flag false, helpCount
		// unchanged.
		firstRunPrefs = instance.getSharedPreferences("com.Valrolio.zalrilor", Context.MODE_PRIVATE);
		langPrefs = instance.getSharedPreferences("com.Valrolio.zalrilor", Context.MODE_PRIVATE);
		regPrefs = instance.getSharedPreferences("com.Valrolio.zalrilor", Context.MODE_PRIVATE);
		helpPrefs = instance.getSharedPreferences("com.Valrolio.zalrilor", Context.MODE_PRIVATE);
		firstRun = firstRunPrefs.getBoolean("frstrn", true);
		languageIndex = langPrefs.getInt("lang", 0);
		isLicensed = regPrefs.getBoolean("twareg", false);
		helpCount = helpPrefs.getInt("ihlp", helpCount);
		// Runs only while the stored first-run flag is true or absent.
		if(firstRun == true){

			// Creates the app's folder on external storage if it is missing; the result of mkdirs
			// is not checked.
			File folder = new File("/sdcard/Zalrilor/");
			if (!folder.exists()){
				folder.mkdirs();
			}

			btnaText = getString(R.string.btna);
			btnzText = getString(R.string.btnz);
			btnZText = getString(R.string.btnZ);
			btneText = getString(R.string.btne);
			btnrText = getString(R.string.btnr);
			btnRText = getString(R.string.btnR);
			btntText = getString(R.string.btnt);
			btnTText = getString(R.string.btnT);
			btnyText = getString(R.string.btny);
			btnuText = getString(R.string.btnu);
			btniText = getString(R.string.btni);
			btn3Text = getString(R.string.btn3);
			btn7Text = getString(R.string.btn7);
			btn9Text = getString(R.string.btn9);
			btnsText = getString(R.string.btns);
			btnSText = getString(R.string.btnS);
			btndText = getString(R.string.btnd);
			btnDText = getString(R.string.btnD);
			btnfText = getString(R.string.btnf);
			btngText = getString(R.string.btng);
			btnGText = getString(R.string.btnG);
			btnhText = getString(R.string.btnh);
			btnjText = getString(R.string.btnj);
			btnJText = getString(R.string.btnJ);
			btnkText = getString(R.string.btnk);
			btnKText = getString(R.string.btnK);
			btnlText = getString(R.string.btnl);
			btnmText = getString(R.string.btnm);
			btnghText = getString(R.string.btngh);
			btnwText = getString(R.string.btnw);
			btnkhText = getString(R.string.btnkh);
			btnshText = getString(R.string.btnsh);
			btnchText = getString(R.string.btnch);
			btnvText = getString(R.string.btnv);
			btnbText = getString(R.string.btnb);
			btnBText = getString(R.string.btnB);
			btnnText = getString(R.string.btnn);

			ltrjtText = getString(R.string.ltrjt);
			ltrgtText = getString(R.string.ltrgt);
			ltrjhgText = getString(R.string.ltrjhg);
			ltrqtText = getString(R.string.ltrqt);
			ltrhtText = getString(R.string.ltrht);
			ltrkhtText = getString(R.string.ltrkht);
			ltrktText = getString(R.string.ltrkt);
			ltrngtText = getString(R.string.ltrngt);
			ltrptText = getString(R.string.ltrpt);
			ltrghtText = getString(R.string.ltrght);
			ltrjdtText = getString(R.string.ltrjdt);
			ltrztText = getString(R.string.ltrzt);
			ltryeText = getString(R.string.ltrye);
			ltrotText = getString(R.string.ltrot);

			apiaText = getString(R.string.apia);
			apizText = getString(R.string.apiz);
			apiZzText = getString(R.string.apiZz);
			apieText = getString(R.string.apie);
			apirText = getString(R.string.apir);
			apiRrText = getString(R.string.apiRr);
			apitText = getString(R.string.apit);
			apiTtText = getString(R.string.apiTt);
			apiyText = getString(R.string.apiy);
			apiuText = getString(R.string.apiu);
			apiiText = getString(R.string.apii);
			api3Text = getString(R.string.api3);
			api7Text = getString(R.string.api7);
			api9Text = getString(R.string.api9);
			apisText = getString(R.string.apis);
			apiSsText = getString(R.string.apiSs);
			apidText = getString(R.string.apid);
			apiDdText = getString(R.string.apiDd);
			apifText = getString(R.string.apif);
			apigText = getString(R.string.apig);
			apiGgText = getString(R.string.apiGg);
			apihText = getString(R.string.apih);
			apijText = getString(R.string.apij);
			apiJjText = getString(R.string.apiJj);
			apikText = getString(R.string.apik);
			apiKkText = getString(R.string.apiKk);
			apilText = getString(R.string.apil);
			apimText = getString(R.string.apim);
			apighText = getString(R.string.apigh);
			apiwText = getString(R.string.apiw);
			apikhText = getString(R.string.apikh);
			apishText = getString(R.string.apish);
			apichText = getString(R.string.apich);
			apivText = getString(R.string.apiv);
			apibText = getString(R.string.apib);
			apiBbText = getString(R.string.apiBb);
			apinText = getString(R.string.apin);
			apijtText = getString(R.string.apijt);
			apigtText = getString(R.string.apigt);
			apijhgText = getString(R.string.apijhg);
			apiqtText = getString(R.string.apiqt);
			apihtText = getString(R.string.apiht);
			apikhtText = getString(R.string.apikht);
			apiktText = getString(R.string.apikt);
			apingtText = getString(R.string.apingt);
			apiptText = getString(R.string.apipt);
			apightText = getString(R.string.apight);
			apijdtText = getString(R.string.apijdt);
			apiztText = getString(R.string.apizt);
			apiyeText = getString(R.string.apiye);
			apiotText = getString(R.string.apiot);

			// The database is opened and its three tables seeded before the first-run flag is
			// cleared, so if anything above throws, the flag stays true and the next launch
			// repeats the whole branch.
			keyboardHelper.openDatabase();
			keyboardHelper.seedTable(0);
			keyboardHelper.seedTable(1);
			keyboardHelper.seedTable(2);
			prefsEditor = firstRunPrefs.edit();
			prefsEditor.putBoolean("frstrn", false);
			prefsEditor.commit();

		}
		// With isLicensed true, the 14 extra keys are disabled; otherwise they are enabled.
		if(isLicensed == true){
			keyButtonJt.setEnabled(false);
			keyButtonGt.setEnabled(false);
			keyButtonJhg.setEnabled(false);
			keyButtonQt.setEnabled(false);
			keyButtonHt.setEnabled(false);
			keyButtonKht.setEnabled(false);
			keyButtonKt.setEnabled(false);
			keyButtonNgt.setEnabled(false);
			keyButtonPt.setEnabled(false);
			keyButtonGht.setEnabled(false);
			keyButtonJdt.setEnabled(false);
			keyButtonZt.setEnabled(false);
			keyButtonYe.setEnabled(false);
			keyButtonOt.setEnabled(false);
		}else{
			keyButtonJt.setEnabled(true);
			keyButtonGt.setEnabled(true);
			keyButtonJhg.setEnabled(true);
			keyButtonQt.setEnabled(true);
			keyButtonHt.setEnabled(true);
			keyButtonKht.setEnabled(true);
			keyButtonKt.setEnabled(true);
			keyButtonNgt.setEnabled(true);
			keyButtonPt.setEnabled(true);
			keyButtonGht.setEnabled(true);
			keyButtonJdt.setEnabled(true);
			keyButtonZt.setEnabled(true);
			keyButtonYe.setEnabled(true);
			keyButtonOt.setEnabled(true);
		}
		// Example: a stored count of 4 shows the note and saves 5, and the next launch reads 5 and
		// hides it, so the note appears on five launches in all.
		if(helpCount < 5){
			noteLayout.setVisibility(View.VISIBLE);
			++helpCount;
			prefsEditor = helpPrefs.edit();
			prefsEditor.putInt("ihlp", helpCount);
			prefsEditor.commit();
		}else{
			noteLayout.setVisibility(View.INVISIBLE);
		}

		// Without this, null slots would be appended as the text "null" by joinStrings, since
		// StringBuilder.append writes that for a null String.
		for (int i = 0; i < editsText.length; i++){
			editsText[i] = "";
		}

		okButton.setOnClickListener(new HelpDialogClick(this));
		mailButton.setOnClickListener(new EmailFeedbackClick(this));
		zoomButton.setOnClickListener(new ZoomClick(this));

		// Each of the first 30 keys, A to W, is wired through d with its own index from 0 to 29.
		androidx.activity.result.c_2.d(this, 0, keyButtonA);
		androidx.activity.result.c_2.d(this, 1, keyButtonZ);
		androidx.activity.result.c_2.d(this, 2, keyButtonZz);
		androidx.activity.result.c_2.d(this, 3, keyButtonE);
		androidx.activity.result.c_2.d(this, 4, keyButtonR);
		androidx.activity.result.c_2.d(this, 5, keyButtonRr);
		androidx.activity.result.c_2.d(this, 6, keyButtonT);
		androidx.activity.result.c_2.d(this, 7, keyButtonTt);
		androidx.activity.result.c_2.d(this, 8, keyButtonY);
		androidx.activity.result.c_2.d(this, 9, keyButtonU);
		androidx.activity.result.c_2.d(this, 10, keyButtonI);
		androidx.activity.result.c_2.d(this, 11, keyButtonAin);
		androidx.activity.result.c_2.d(this, 12, keyButtonHaa);
		androidx.activity.result.c_2.d(this, 13, keyButtonQaf);
		androidx.activity.result.c_2.d(this, 14, keyButtonS);
		androidx.activity.result.c_2.d(this, 15, keyButtonSs);
		androidx.activity.result.c_2.d(this, 16, keyButtonD);
		androidx.activity.result.c_2.d(this, 17, keyButtonDd);
		androidx.activity.result.c_2.d(this, 18, keyButtonF);
		androidx.activity.result.c_2.d(this, 19, keyButtonG);
		androidx.activity.result.c_2.d(this, 20, keyButtonGg);
		androidx.activity.result.c_2.d(this, 21, keyButtonH);
		androidx.activity.result.c_2.d(this, 22, keyButtonJ);
		androidx.activity.result.c_2.d(this, 23, keyButtonJj);
		androidx.activity.result.c_2.d(this, 24, keyButtonK);
		androidx.activity.result.c_2.d(this, 25, keyButtonKk);
		androidx.activity.result.c_2.d(this, 26, keyButtonL);
		androidx.activity.result.c_2.d(this, 27, keyButtonM);
		androidx.activity.result.c_2.d(this, 28, keyButtonGh);
		androidx.activity.result.c_2.d(this, 29, keyButtonW);
		// The remaining 21 keys, Kh to Ot, go through f with indexes 0 to 20, so the two calls
		// together cover all 51 keys.
		androidx.activity.result.c_2.f(this, 0, keyButtonKh);
		androidx.activity.result.c_2.f(this, 1, keyButtonSh);
		androidx.activity.result.c_2.f(this, 2, keyButtonCh);
		androidx.activity.result.c_2.f(this, 3, keyButtonGa);
		androidx.activity.result.c_2.f(this, 4, keyButtonB);
		androidx.activity.result.c_2.f(this, 5, keyButtonBb);
		androidx.activity.result.c_2.f(this, 6, keyButtonN);
		androidx.activity.result.c_2.f(this, 7, keyButtonJt);
		androidx.activity.result.c_2.f(this, 8, keyButtonGt);
		androidx.activity.result.c_2.f(this, 9, keyButtonJhg);
		androidx.activity.result.c_2.f(this, 10, keyButtonQt);
		androidx.activity.result.c_2.f(this, 11, keyButtonHt);
		androidx.activity.result.c_2.f(this, 12, keyButtonKht);
		androidx.activity.result.c_2.f(this, 13, keyButtonKt);
		androidx.activity.result.c_2.f(this, 14, keyButtonNgt);
		androidx.activity.result.c_2.f(this, 15, keyButtonPt);
		androidx.activity.result.c_2.f(this, 16, keyButtonGht);
		androidx.activity.result.c_2.f(this, 17, keyButtonJdt);
		androidx.activity.result.c_2.f(this, 18, keyButtonZt);
		androidx.activity.result.c_2.f(this, 19, keyButtonYe);
		androidx.activity.result.c_2.f(this, 20, keyButtonOt);

		// The mode buttons and the clear button are wired last, after the keys.
		frenchButton.setOnClickListener(new FrenchModeClick(this));
		englishButton.setOnClickListener(new EnglishModeClick(this));
		arabicButton.setOnClickListener(new ArabicModeClick(this));

		clearButton.setOnClickListener(new ClearTextClick(this));
	}

	/**
	 * Concatenates the elements in order with no separator; for example, a, b, an empty string and
	 * an empty string join to ab, which is why unused buffer slots hold empty strings.
	 */
	public static String joinStrings(String[] s){
		StringBuilder builder = new StringBuilder();
		for(String item : s){
			builder.append(item);
		}
		return builder.toString();
	}

	/**
	 * Fills the instance text fields from string resources. The first five are loaded for every
	 * language, and the rest by languageIndex.
	 */
	public final void loadStrings()
	{
		youtubeText = getString(R.string.strtube);
		// Overwrites the value read just before it, so youtubeText ends up holding the strtubei
		// resource.
		youtubeText = getString(R.string.strtubei);
		twitterText =  getString(R.string.stwit);
		paintText =  getString(R.string.spaint);
		allRightText = getString(R.string.kidsallright);

		// Index 0, 1 and 2 each read their own resource names. For any other index, the instance
		// texts from helloClickText down keep their previous values.
		if(languageIndex == 0){
			helloClickText = getString(R.string.strhellgclic);
			welcomeText = getString(R.string.strtxtlswi);
			welcomeApiText = getString(R.string.strtxtlswiswiar);
			welcomeArText = getString(R.string.strtxtlswiswiapi);
			editDlgText = getString(R.string.streditdlg);
			editDlgSaveText = getString(R.string.streditdlgsave);
			dlgExportText = getString(R.string.strdlgexp);
			dlgImportText = getString(R.string.strdlgimp);
			dlgImportExportText = getString(R.string.strdlgimpexp);
			valueDlgText = getString(R.string.strtxtvedval);

			dbImportedText = getString(R.string.strdbimprt);
			dbSavedText = getString(R.string.strdbsavet);
			getString(R.string.strdbupdated);
			fileDeletedText = getString(R.string.filedell);
			notValidFileText = getString(R.string.notvalidfl);
			deleteConfirmText = getString(R.string.delconfmsj);

			shareText = getString(R.string.strshare);
		}else if(languageIndex == 1){
			helloClickText = getString(R.string.strhellgclicar);
			welcomeText = getString(R.string.strtxtlswiar);
			welcomeApiText = getString(R.string.strtxtlswiarar);
			welcomeArText = getString(R.string.strtxtlswiapiar);
			editDlgText = getString(R.string.streditdlgar);
			editDlgSaveText = getString(R.string.streditdlgsavear);
			dlgExportText = getString(R.string.strdlgexpar);
			dlgImportText = getString(R.string.strdlgimpar);
			dlgImportExportText = getString(R.string.strdlgimpexpar);
			valueDlgText = getString(R.string.strtxtvedvalar);

			dbImportedText = getString(R.string.strdbimprtar);
			dbSavedText = getString(R.string.strdbsavetar);
			getString(R.string.strdbupdatedar);
			fileDeletedText = getString(R.string.filedeller);
			notValidFileText = getString(R.string.notvalidfler);
			deleteConfirmText = getString(R.string.delconfmsjer);

			shareText = getString(R.string.strsharear);
		}else if(languageIndex == 2){
			helloClickText = getString(R.string.strhellgclicfr);
			welcomeText = getString(R.string.strtxtlswifr);
			welcomeApiText = getString(R.string.strtxtlswiarfr);
			welcomeArText = getString(R.string.strtxtlswiapifr);
			editDlgText = getString(R.string.streditdlgfr);
			editDlgSaveText = getString(R.string.streditdlgsavefr);
			dlgExportText = getString(R.string.strdlgexpfr);
			dlgImportText = getString(R.string.strdlgimpfr);
			dlgImportExportText = getString(R.string.strdlgimpexpfr);
			valueDlgText = getString(R.string.strtxtvedvalfr);

			dbImportedText = getString(R.string.strdbimprtfr);
			dbSavedText = getString(R.string.strdbsavetfr);
			getString(R.string.strdbupdatedfr);
			fileDeletedText = getString(R.string.filedellfr);
			notValidFileText = getString(R.string.notvalidflfr);
			deleteConfirmText = getString(R.string.delconfmsjfr);

			shareText = getString(R.string.strsharefr);
		}
	}

	// Handles the keyboard buttons wired from the layout
	public void onClick(View view)
	{
		// The database is opened on every click before dispatching, so each branch can read from
		// it.
		PronunciationStore store = keyboardHelper;
		store.openDatabase();
		// IDs not listed fall to the default branch and do nothing. Button38 deletes and Button44
		// types a space; every other listed key types the value stored under its key string.
		switch (view.getId()) {
			case R.id.Button38: deleteLetter(); break;
			case R.id.Button44: typeSpace(); break;
			case R.id.Button01: typeLetter(store, "ltT"); break;
			case R.id.Button02: typeLetter(store, "ltrt"); break;
			case R.id.Button03: typeLetter(store, "ltRr"); break;
			case R.id.Button04: typeLetter(store, "ltr"); break;
			case R.id.Button05: typeLetter(store, "ltre"); break;
			case R.id.Button06: typeLetter(store, "ltrZz"); break;
			case R.id.Button07: typeLetter(store, "ltrz"); break;
			case R.id.Button08: typeLetter(store, "ltra"); break;
			case R.id.Button09: typeLetter(store, "ltrd"); break;
			case R.id.Button10: typeLetter(store, "ltrSs"); break;
			case R.id.Button11: typeLetter(store, "ltrs"); break;
			case R.id.Button12: typeLetter(store, "ltrqaf"); break;
			case R.id.Button13: typeLetter(store, "ltrhaa"); break;
			case R.id.Button14: typeLetter(store, "ltrain"); break;
			case R.id.Button15: typeLetter(store, "ltri"); break;
			case R.id.Button16: typeLetter(store, "ltrDd"); break;
			case R.id.Button17: typeLetter(store, "ltru"); break;
			case R.id.Button18: typeLetter(store, "ltrl"); break;
			case R.id.Button19: typeLetter(store, "ltrKk"); break;
			case R.id.Button20: typeLetter(store, "ltrk"); break;
			case R.id.Button21: typeLetter(store, "ltrJj"); break;
			case R.id.Button22: typeLetter(store, "ltrj"); break;
			case R.id.Button23: typeLetter(store, "ltrh"); break;
			case R.id.Button24: typeLetter(store, "ltrGg"); break;
			case R.id.Button25: typeLetter(store, "ltrg"); break;
			case R.id.Button26: typeLetter(store, "ltrf"); break;
			case R.id.Button27: typeLetter(store, "ltrb"); break;
			case R.id.Button28: typeLetter(store, "ltrBb"); break;
			case R.id.Button29: typeLetter(store, "ltrw"); break;
			case R.id.Button30: typeLetter(store, "ltrkh"); break;
			case R.id.Button31: typeLetter(store, "ltrm"); break;
			case R.id.Button32: typeLetter(store, "ltrgh"); break;
			// Button33 is keyButtonGa, which onCreate finds by that id, and it types the ltrv
			// entry, the same key updateEnglishKeys uses for its label.
			case R.id.Button33: typeLetter(store, "ltrv"); break;
			case R.id.Button34: typeLetter(store, "ltrsh"); break;
			case R.id.Button35: typeLetter(store, "ltrch"); break;
			case R.id.Button41: typeLetter(store, "ltrn"); break;
			case R.id.button2: typeLetter(store, "ltry"); break;
			case R.id.Button46: typeLetter(store, "ltrjt"); break;
			case R.id.Button47: typeLetter(store, "ltrjhg"); break;
			case R.id.Button48: typeLetter(store, "ltrqt"); break;
			case R.id.Button49: typeLetter(store, "ltrkht"); break;
			case R.id.Button50: typeLetter(store, "ltrht"); break;
			case R.id.Button51: typeLetter(store, "ltrngt"); break;
			case R.id.Button52: typeLetter(store, "ltrgt"); break;
			case R.id.Button53: typeLetter(store, "ltrkt"); break;
			case R.id.Button54: typeLetter(store, "ltrjdt"); break;
			case R.id.Button55: typeLetter(store, "ltrght"); break;
			case R.id.Button56: typeLetter(store, "ltrpt"); break;
			case R.id.Button57: typeLetter(store, "ltrzt"); break;
			case R.id.Button58: typeLetter(store, "ltrye"); break;
			case R.id.Button59: typeLetter(store, "ltrot"); break;
			default: break;
		}
	}

	// Appends the letter stored for the key in the current keyboard mode
	private void typeLetter(PronunciationStore store, String key)
	{
		if(abled){
			currentKey = key;
			int mode = keyboardMode;
			// Only modes 0, 1 and 2 read the store. In any other mode, lastChar keeps its previous
			// value, and that value is appended again.
			if(mode == 0 || mode == 1 || mode == 2){
				// Two lookups with the same key and mode: the first gives the value to type, and
				// the second gives the id stored in entryIndex.
				lastChar = store.findEntry(key, mode).value;
				PronunEntry entry = store.findEntry(currentKey, mode);
				entryIndex = entry.id;
			}
			// Pre-increment: from an empty buffer, position goes from -1 to 0 and slot 0 receives
			// the value.
			editsText[++position] = lastChar;
			displayField.setText(joinStrings(editsText));
			previousEntered = Boolean.TRUE;
		}
		// Checked even when input is blocked. Example: typing at position 66 fills slot 67, and
		// this then sets abled false, so the 69th press adds nothing.
		if(position == editsText.length - 1){
			abled = Boolean.FALSE;
		}
	}

	private void typeSpace()
	{
		// A space is written directly without a store lookup, and currentKey keeps the last
		// letter's key.
		if(abled){
			lastChar = " ";
			editsText[++position] = " ";
			displayField.setText(joinStrings(editsText));
			previousEntered = Boolean.TRUE;
		}
		if(position == editsText.length - 1){
			abled = Boolean.FALSE;
		}
	}

	// Removes the last typed letter
	private void deleteLetter()
	{
		// Does nothing until something has been typed since the buffer was last empty.
		if(previousEntered){
			lastChar = "";
			// Decrements first, then clears the old slot. For example, position 3 becomes 2 and
			// slot 3 is emptied, so the last typed value disappears from the joined text.
			editsText[--position + 1] = "";
			displayField.setText(joinStrings(editsText));
			// A deletion always frees a slot, so input is unblocked even if the buffer was full.
			abled = Boolean.TRUE;
		}
		// Once the buffer is empty again, further deletes are ignored until something is typed.
		if(position == -1){
			previousEntered = Boolean.FALSE;
		}
	}

	/**
	 * Builds a fresh untitled dialog from the dbedit layout, fills its texts for the current
	 * language and shows the stored value for currentKey in the current keyboardMode.
	 */
	public static void showDbEditDialog(ZalriLor nagh)
	{
		// Built on the static instance rather than on the parameter, so it relies on onCreate
		// having set instance.
		nagh.editDialog = new Dialog(instance);
		nagh.editDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		nagh.editDialog.setContentView(R.layout.dbedit);
		nagh.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		ColorDrawable dim = new ColorDrawable(Color.BLACK);
		// An alpha of 130 out of 255 gives a black about 51% opaque.
		dim.setAlpha(130);
		nagh.editDialog.getWindow().setBackgroundDrawable(dim);

		PronunciationStore store = nagh.keyboardHelper;
		// Opened before the lookups in the switch below.
		store.openDatabase();

		// These ids are resolved in the dialog's view tree, even where the same ids exist in the
		// activity layout.
		nagh.dbEditField = ((EditText)nagh.editDialog.findViewById(R.id.editText1));
		nagh.dbSaveButton = ((Button)nagh.editDialog.findViewById(R.id.button1));
		nagh.dbImportButton = ((Button)nagh.editDialog.findViewById(R.id.Button05));
		nagh.dbExportButton = ((Button)nagh.editDialog.findViewById(R.id.Button01));
		nagh.dbCancelButton = ((Button)nagh.editDialog.findViewById(R.id.Button02));
		nagh.dbTitleText = ((TextView)nagh.editDialog.findViewById(R.id.textView3));
		nagh.dbMessageText = ((TextView)nagh.editDialog.findViewById(R.id.textView2));

		// Must run before the two setText calls below, which read texts set by loadStrings().
		nagh.loadStrings();
		nagh.dbTitleText.setText(nagh.dlgImportExportText);
		nagh.dbMessageText.setText(nagh.valueDlgText);

		nagh.dbExportButton.setOnClickListener(new DbExportClick(nagh));
		nagh.dbImportButton.setOnClickListener(new DbExportClick(nagh));
		nagh.dbCancelButton.setOnClickListener(new DbCancelClick(nagh));

		// Modes 0, 1 and 2 fill the edit field and entryIndex from one lookup each for the value
		// and the id. For any other mode, both are left as they were.
		PronunEntry entry;
		switch(nagh.keyboardMode)
		{
			case 0:
				nagh.dbEditField.setText(store.findEntry(nagh.currentKey, 0).value);
				entry = store.findEntry(nagh.currentKey, 0);
				nagh.entryIndex = entry.id;
				break;
			case 1:
				nagh.dbEditField.setText(store.findEntry(nagh.currentKey, 1).value);
				entry = store.findEntry(nagh.currentKey, 1);
				nagh.entryIndex = entry.id;
				break;
			case 2:
				nagh.dbEditField.setText(store.findEntry(nagh.currentKey, 2).value);
				entry = store.findEntry(nagh.currentKey, 2);
				nagh.entryIndex = entry.id;
				break;
		}

		nagh.dbSaveButton.setOnClickListener(new ApplyClickListener(nagh));

		// Replaces the dimmed drawable set earlier, so the window is shown with a transparent
		// background.
		nagh.editDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		// Shown only after every listener and text is in place.
		nagh.editDialog.show();
	}

	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Acts only on this activity's request code when the first permission was granted; a
		// denial or an empty result does nothing.
		if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			Intent intent;
			// pendingAction chooses which explorer activity opens; any value other than 0 or 1
			// returns before anything is started or dismissed.
			if(pendingAction == 0)
			{
				intent = new Intent(ZalriLor.instance, ExplorerImport.class);
			}else if(pendingAction == 1)
			{
				intent = new Intent(ZalriLor.instance, ExplorerExport.class);
			}else
			{
				return;
			}
			// Both explorers are started with request code 0.
			startActivityForResult(intent, 0);
			// Dereferences editDialog, so this path needs a dialog built by showDbEditDialog in
			// this activity; it is dismissed after the explorer is started.
			ZalriLor.this.editDialog.dismiss();
		}
	}

	/**
	 * Does nothing below API 23 or when write permission is already granted; only otherwise does
	 * it show a rationale or ask for the permission.
	 */
	public final void requestStoragePermission() {
		int sdk = Build.VERSION.SDK_INT;
		if (sdk >= 23 && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			// When the system says a rationale should be shown, an alert is displayed instead of
			// requesting, and its dismiss listener gets the activity.
			if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("Write Storage permission  needed");
				builder.setPositiveButton(android.R.string.ok, null);
				builder.setMessage("Please confirm Write Storage");
				builder.setOnDismissListener(new PermissionOnDismiss(this));
				builder.show();
			} else {
				// Without a rationale, the single-permission array is passed to
				// PermissionRequester along with the activity.
				String[] permissions = { Manifest.permission.WRITE_EXTERNAL_STORAGE };
				if (TextUtils.isEmpty(permissions[0])) {
					throw new IllegalArgumentException("Permission request for permissions " + Arrays.toString(permissions)
							+ " must not contain null or empty values");
				}
				if (sdk >= 23) {
					PermissionRequester.request(this, permissions);
				}
			}
		}
	}

	/**
	 * Relabels the keys with their mode 0 values, using the same key strings onClick types, so
	 * each label matches what the key appends in mode 0. Passing false clears every label instead.
	 */
	public static void updateEnglishKeys(ZalriLor nagh, Boolean enabled){
		PronunciationStore store = nagh.keyboardHelper;
		store.openDatabase();
		if(enabled == true){
			nagh.keyButtonA.setText(store.findEntry("ltra", 0).value);
			nagh.keyButtonZ.setText(store.findEntry("ltrz", 0).value);
			nagh.keyButtonZz.setText(store.findEntry("ltrZz", 0).value);
			nagh.keyButtonE.setText(store.findEntry("ltre", 0).value);
			nagh.keyButtonR.setText(store.findEntry("ltr", 0).value);
			nagh.keyButtonRr.setText(store.findEntry("ltRr", 0).value);
			nagh.keyButtonT.setText(store.findEntry("ltrt", 0).value);
			nagh.keyButtonTt.setText(store.findEntry("ltT", 0).value);
			nagh.keyButtonY.setText(store.findEntry("ltry", 0).value);
			nagh.keyButtonU.setText(store.findEntry("ltru", 0).value);
			nagh.keyButtonI.setText(store.findEntry("ltri", 0).value);
			nagh.keyButtonAin.setText(store.findEntry("ltrain", 0).value);
			nagh.keyButtonHaa.setText(store.findEntry("ltrhaa", 0).value);
			nagh.keyButtonQaf.setText(store.findEntry("ltrqaf", 0).value);
			nagh.keyButtonS.setText(store.findEntry("ltrs", 0).value);
			nagh.keyButtonSs.setText(store.findEntry("ltrSs", 0).value);
			nagh.keyButtonD.setText(store.findEntry("ltrd", 0).value);
			nagh.keyButtonDd.setText(store.findEntry("ltrDd", 0).value);
			nagh.keyButtonF.setText(store.findEntry("ltrf", 0).value);
			nagh.keyButtonG.setText(store.findEntry("ltrg", 0).value);
			nagh.keyButtonGg.setText(store.findEntry("ltrGg", 0).value);
			nagh.keyButtonH.setText(store.findEntry("ltrh", 0).value);
			nagh.keyButtonJ.setText(store.findEntry("ltrj", 0).value);
			nagh.keyButtonJj.setText(store.findEntry("ltrJj", 0).value);
			nagh.keyButtonK.setText(store.findEntry("ltrk", 0).value);
			nagh.keyButtonKk.setText(store.findEntry("ltrKk", 0).value);
			nagh.keyButtonL.setText(store.findEntry("ltrl", 0).value);
			nagh.keyButtonM.setText(store.findEntry("ltrm", 0).value);
			nagh.keyButtonGh.setText(store.findEntry("ltrgh", 0).value);
			nagh.keyButtonW.setText(store.findEntry("ltrw", 0).value);
			nagh.keyButtonKh.setText(store.findEntry("ltrkh", 0).value);
			nagh.keyButtonSh.setText(store.findEntry("ltrsh", 0).value);
			nagh.keyButtonCh.setText(store.findEntry("ltrch", 0).value);
			nagh.keyButtonGa.setText(store.findEntry("ltrv", 0).value);
			nagh.keyButtonB.setText(store.findEntry("ltrb", 0).value);
			nagh.keyButtonBb.setText(store.findEntry("ltrBb", 0).value);
			nagh.keyButtonN.setText(store.findEntry("ltrn", 0).value);

			// The 14 extra keys are relabelled only when isLicensed is false; otherwise they keep
			// whatever text they had.
			if(!nagh.isLicensed)
			{
				nagh.keyButtonJt.setText(store.findEntry("ltrjt", 0).value);
				nagh.keyButtonGt.setText(store.findEntry("ltrgt", 0).value);
				nagh.keyButtonJhg.setText(store.findEntry("ltrjhg", 0).value);
				nagh.keyButtonQt.setText(store.findEntry("ltrqt", 0).value);
				nagh.keyButtonHt.setText(store.findEntry("ltrht", 0).value);
				nagh.keyButtonKht.setText(store.findEntry("ltrkht", 0).value);
				nagh.keyButtonKt.setText(store.findEntry("ltrkt", 0).value);
				nagh.keyButtonNgt.setText(store.findEntry("ltrngt", 0).value);
				nagh.keyButtonPt.setText(store.findEntry("ltrpt", 0).value);
				nagh.keyButtonGht.setText(store.findEntry("ltrght", 0).value);
				nagh.keyButtonJdt.setText(store.findEntry("ltrjdt", 0).value);
				nagh.keyButtonZt.setText(store.findEntry("ltrzt", 0).value);
				nagh.keyButtonYe.setText(store.findEntry("ltrye", 0).value);
				nagh.keyButtonOt.setText(store.findEntry("ltrot", 0).value);
			}
		}else{
			// Clears all 51 labels, including the 14 extra keys, whatever isLicensed is.
			clearKeys(nagh);
		}
	}

	/**
	 * Same relabelling as updateEnglishKeys, but every lookup reads mode 1.
	 */
	public static void updateArabicKeys(ZalriLor nagh, Boolean enabled){
		PronunciationStore store = nagh.keyboardHelper;
		store.openDatabase();
		if(enabled == true){
			nagh.keyButtonA.setText(store.findEntry("ltra", 1).value);
			nagh.keyButtonZ.setText(store.findEntry("ltrz", 1).value);
			nagh.keyButtonZz.setText(store.findEntry("ltrZz", 1).value);
			nagh.keyButtonE.setText(store.findEntry("ltre", 1).value);
			nagh.keyButtonR.setText(store.findEntry("ltr", 1).value);
			nagh.keyButtonRr.setText(store.findEntry("ltRr", 1).value);
			nagh.keyButtonT.setText(store.findEntry("ltrt", 1).value);
			nagh.keyButtonTt.setText(store.findEntry("ltT", 1).value);
			nagh.keyButtonY.setText(store.findEntry("ltry", 1).value);
			nagh.keyButtonU.setText(store.findEntry("ltru", 1).value);
			nagh.keyButtonI.setText(store.findEntry("ltri", 1).value);
			nagh.keyButtonAin.setText(store.findEntry("ltrain", 1).value);
			nagh.keyButtonHaa.setText(store.findEntry("ltrhaa", 1).value);
			nagh.keyButtonQaf.setText(store.findEntry("ltrqaf", 1).value);
			nagh.keyButtonS.setText(store.findEntry("ltrs", 1).value);
			nagh.keyButtonSs.setText(store.findEntry("ltrSs", 1).value);
			nagh.keyButtonD.setText(store.findEntry("ltrd", 1).value);
			nagh.keyButtonDd.setText(store.findEntry("ltrDd", 1).value);
			nagh.keyButtonF.setText(store.findEntry("ltrf", 1).value);
			nagh.keyButtonG.setText(store.findEntry("ltrg", 1).value);
			nagh.keyButtonGg.setText(store.findEntry("ltrGg", 1).value);
			nagh.keyButtonH.setText(store.findEntry("ltrh", 1).value);
			nagh.keyButtonJ.setText(store.findEntry("ltrj", 1).value);
			nagh.keyButtonJj.setText(store.findEntry("ltrJj", 1).value);
			nagh.keyButtonK.setText(store.findEntry("ltrk", 1).value);
			nagh.keyButtonKk.setText(store.findEntry("ltrKk", 1).value);
			nagh.keyButtonL.setText(store.findEntry("ltrl", 1).value);
			nagh.keyButtonM.setText(store.findEntry("ltrm", 1).value);
			nagh.keyButtonGh.setText(store.findEntry("ltrgh", 1).value);
			nagh.keyButtonW.setText(store.findEntry("ltrw", 1).value);
			nagh.keyButtonKh.setText(store.findEntry("ltrkh", 1).value);
			nagh.keyButtonSh.setText(store.findEntry("ltrsh", 1).value);
			nagh.keyButtonCh.setText(store.findEntry("ltrch", 1).value);
			nagh.keyButtonGa.setText(store.findEntry("ltrv", 1).value);
			nagh.keyButtonB.setText(store.findEntry("ltrb", 1).value);
			nagh.keyButtonBb.setText(store.findEntry("ltrBb", 1).value);
			nagh.keyButtonN.setText(store.findEntry("ltrn", 1).value);

			// As in mode 0, the extra keys get labels only when isLicensed is false.
			if(!nagh.isLicensed)
			{
				nagh.keyButtonJt.setText(store.findEntry("ltrjt", 1).value);
				nagh.keyButtonGt.setText(store.findEntry("ltrgt", 1).value);
				nagh.keyButtonJhg.setText(store.findEntry("ltrjhg", 1).value);
				nagh.keyButtonQt.setText(store.findEntry("ltrqt", 1).value);
				nagh.keyButtonHt.setText(store.findEntry("ltrht", 1).value);
				nagh.keyButtonKht.setText(store.findEntry("ltrkht", 1).value);
				nagh.keyButtonKt.setText(store.findEntry("ltrkt", 1).value);
				nagh.keyButtonNgt.setText(store.findEntry("ltrngt", 1).value);
				nagh.keyButtonPt.setText(store.findEntry("ltrpt", 1).value);
				nagh.keyButtonGht.setText(store.findEntry("ltrght", 1).value);
				nagh.keyButtonJdt.setText(store.findEntry("ltrjdt", 1).value);
				nagh.keyButtonZt.setText(store.findEntry("ltrzt", 1).value);
				nagh.keyButtonYe.setText(store.findEntry("ltrye", 1).value);
				nagh.keyButtonOt.setText(store.findEntry("ltrot", 1).value);
			}
		}else{
			clearKeys(nagh);
		}
	}

	/**
	 * Same relabelling again, with every lookup reading mode 2.
	 */
	public static void updateFrenchKeys(ZalriLor nagh, Boolean enabled){
		PronunciationStore store = nagh.keyboardHelper;
		store.openDatabase();
		if(enabled == true){
			nagh.keyButtonA.setText(store.findEntry("ltra", 2).value);
			nagh.keyButtonZ.setText(store.findEntry("ltrz", 2).value);
			nagh.keyButtonZz.setText(store.findEntry("ltrZz", 2).value);
			nagh.keyButtonE.setText(store.findEntry("ltre", 2).value);
			nagh.keyButtonR.setText(store.findEntry("ltr", 2).value);
			nagh.keyButtonRr.setText(store.findEntry("ltRr", 2).value);
			nagh.keyButtonT.setText(store.findEntry("ltrt", 2).value);
			nagh.keyButtonTt.setText(store.findEntry("ltT", 2).value);
			nagh.keyButtonY.setText(store.findEntry("ltry", 2).value);
			nagh.keyButtonU.setText(store.findEntry("ltru", 2).value);
			nagh.keyButtonI.setText(store.findEntry("ltri", 2).value);
			nagh.keyButtonAin.setText(store.findEntry("ltrain", 2).value);
			nagh.keyButtonHaa.setText(store.findEntry("ltrhaa", 2).value);
			nagh.keyButtonQaf.setText(store.findEntry("ltrqaf", 2).value);
			nagh.keyButtonS.setText(store.findEntry("ltrs", 2).value);
			nagh.keyButtonSs.setText(store.findEntry("ltrSs", 2).value);
			nagh.keyButtonD.setText(store.findEntry("ltrd", 2).value);
			nagh.keyButtonDd.setText(store.findEntry("ltrDd", 2).value);
			nagh.keyButtonF.setText(store.findEntry("ltrf", 2).value);
			nagh.keyButtonG.setText(store.findEntry("ltrg", 2).value);
			nagh.keyButtonGg.setText(store.findEntry("ltrGg", 2).value);
			nagh.keyButtonH.setText(store.findEntry("ltrh", 2).value);
			nagh.keyButtonJ.setText(store.findEntry("ltrj", 2).value);
			nagh.keyButtonJj.setText(store.findEntry("ltrJj", 2).value);
			nagh.keyButtonK.setText(store.findEntry("ltrk", 2).value);
			nagh.keyButtonKk.setText(store.findEntry("ltrKk", 2).value);
			nagh.keyButtonL.setText(store.findEntry("ltrl", 2).value);
			nagh.keyButtonM.setText(store.findEntry("ltrm", 2).value);
			nagh.keyButtonGh.setText(store.findEntry("ltrgh", 2).value);
			nagh.keyButtonW.setText(store.findEntry("ltrw", 2).value);
			nagh.keyButtonKh.setText(store.findEntry("ltrkh", 2).value);
			nagh.keyButtonSh.setText(store.findEntry("ltrsh", 2).value);
			nagh.keyButtonCh.setText(store.findEntry("ltrch", 2).value);
			nagh.keyButtonGa.setText(store.findEntry("ltrv", 2).value);
			nagh.keyButtonB.setText(store.findEntry("ltrb", 2).value);
			nagh.keyButtonBb.setText(store.findEntry("ltrBb", 2).value);
			nagh.keyButtonN.setText(store.findEntry("ltrn", 2).value);

			// The extra keys are skipped here too when isLicensed is true.
			if(!nagh.isLicensed)
			{
				nagh.keyButtonJt.setText(store.findEntry("ltrjt", 2).value);
				nagh.keyButtonGt.setText(store.findEntry("ltrgt", 2).value);
				nagh.keyButtonJhg.setText(store.findEntry("ltrjhg", 2).value);
				nagh.keyButtonQt.setText(store.findEntry("ltrqt", 2).value);
				nagh.keyButtonHt.setText(store.findEntry("ltrht", 2).value);
				nagh.keyButtonKht.setText(store.findEntry("ltrkht", 2).value);
				nagh.keyButtonKt.setText(store.findEntry("ltrkt", 2).value);
				nagh.keyButtonNgt.setText(store.findEntry("ltrngt", 2).value);
				nagh.keyButtonPt.setText(store.findEntry("ltrpt", 2).value);
				nagh.keyButtonGht.setText(store.findEntry("ltrght", 2).value);
				nagh.keyButtonJdt.setText(store.findEntry("ltrjdt", 2).value);
				nagh.keyButtonZt.setText(store.findEntry("ltrzt", 2).value);
				nagh.keyButtonYe.setText(store.findEntry("ltrye", 2).value);
				nagh.keyButtonOt.setText(store.findEntry("ltrot", 2).value);
			}
		}else{
			clearKeys(nagh);
		}
	}

	/**
	 * Empties the text of all 51 key buttons. Their listeners, enabled state and text size are not
	 * changed.
	 */
	private static void clearKeys(ZalriLor nagh){
		nagh.keyButtonA.setText("");
		nagh.keyButtonZ.setText("");
		nagh.keyButtonZz.setText("");
		nagh.keyButtonE.setText("");
		nagh.keyButtonR.setText("");
		nagh.keyButtonRr.setText("");
		nagh.keyButtonT.setText("");
		nagh.keyButtonTt.setText("");
		nagh.keyButtonY.setText("");
		nagh.keyButtonU.setText("");
		nagh.keyButtonI.setText("");
		nagh.keyButtonAin.setText("");
		nagh.keyButtonHaa.setText("");
		nagh.keyButtonQaf.setText("");
		nagh.keyButtonS.setText("");
		nagh.keyButtonSs.setText("");
		nagh.keyButtonD.setText("");
		nagh.keyButtonDd.setText("");
		nagh.keyButtonF.setText("");
		nagh.keyButtonG.setText("");
		nagh.keyButtonGg.setText("");
		nagh.keyButtonH.setText("");
		nagh.keyButtonJ.setText("");
		nagh.keyButtonJj.setText("");
		nagh.keyButtonK.setText("");
		nagh.keyButtonKk.setText("");
		nagh.keyButtonL.setText("");
		nagh.keyButtonM.setText("");
		nagh.keyButtonGh.setText("");
		nagh.keyButtonW.setText("");
		nagh.keyButtonKh.setText("");
		nagh.keyButtonSh.setText("");
		nagh.keyButtonCh.setText("");
		nagh.keyButtonGa.setText("");
		nagh.keyButtonB.setText("");
		nagh.keyButtonBb.setText("");
		nagh.keyButtonN.setText("");
		nagh.keyButtonJt.setText("");
		nagh.keyButtonGt.setText("");
		nagh.keyButtonJhg.setText("");
		nagh.keyButtonQt.setText("");
		nagh.keyButtonHt.setText("");
		nagh.keyButtonKht.setText("");
		nagh.keyButtonKt.setText("");
		nagh.keyButtonNgt.setText("");
		nagh.keyButtonPt.setText("");
		nagh.keyButtonGht.setText("");
		nagh.keyButtonJdt.setText("");
		nagh.keyButtonZt.setText("");
		nagh.keyButtonYe.setText("");
		nagh.keyButtonOt.setText("");
	}
}
