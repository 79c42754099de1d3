/*
 * Robolectric tests of the banner and app-open ads of ZalriLor. launch sets the activity up and
 * then idles the main looper, so posted work has run before the asserts. foreground walks a
 * running activity through pause, stop, restart and resume, as when returning from the background.
 * The tests work on public fields of the activity and of AppOpenAdManager, and set loadTime
 * directly to cross the four-hour limit without waiting.
 */
package com.Valrolio.zalrilor;

import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import adcore.AdFailure;
import app.zalrilor.listeners.AppOpenAdManager;
import app.zalrilor.listeners.AppOpenFullScreenCallback;
import app.zalrilor.listeners.StartAdCallback;
import ads.StartupAd;
import p1.h_2;
import v1.z_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	/**
	 * Milliseconds in four hours: 4 × 60 × 60 × 1000 = 14,400,000.
	 */
	private static final long FOUR_HOURS = 4 * 60 * 60 * 1000L;

	private static ActivityController<ZalriLor> launch() {
		ActivityController<ZalriLor> controller = Robolectric.buildActivity(ZalriLor.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		return controller;
	}

	private static void foreground(ActivityController<ZalriLor> controller) {
		controller.pause().stop().restart().resume();
	}

	/** The laid-out banner is loaded and follows pause, resume and destroy. */
	@Test
	public void bannerIsLoadedAndFollowsTheLifeCycle() {
		ActivityController<ZalriLor> controller = launch();
		ZalriLor activity = controller.get();
		FrameLayout container = activity.findViewById(R.id.ad_view_container);
		// One child, and it is adView itself.
		assertEquals(1, container.getChildCount());
		assertSame(activity.adView, container.getChildAt(0));
		z_2 ad = activity.adView.d.i;
		assertNotNull(ad);
		// The same ad object is checked after each step, so pause, resume and destroy reach the ad
		// loaded at launch.
		controller.pause();
		assertTrue(ad.paused);
		controller.resume();
		assertFalse(ad.paused);
		controller.pause().stop().destroy();
		assertTrue(ad.destroyed);

		// A second activity that is only created, with adView replaced before start; the test
		// passes as long as start through destroy run without an exception.
		ActivityController<ZalriLor> early = Robolectric.buildActivity(ZalriLor.class).create();
		early.get().adView = new h_2(early.get());
		early.start().resume().pause().stop().destroy();
	}

	/** One app-open ad is loaded at start and kept, for four hours, without overlapping loads. */
	@Test
	public void appOpenAdIsLoadedOnceAndKeptForFourHours() {
		ZalriLor activity = launch().get();
		AppOpenAdManager manager = activity.appOpenAdManager;
		StartupAd ad = manager.appOpenAd;
		assertNotNull(ad);
		assertFalse(manager.isLoadingAd);
		// loadTime lies within a minute of now, so it was set by the load during launch.
		assertTrue(Math.abs(System.currentTimeMillis() - manager.loadTime) < 60000L);
		long loadTime = manager.loadTime;
		// A second load while an ad is held keeps the same ad and the same loadTime.
		manager.loadAd(activity);
		assertSame(ad, manager.appOpenAd);
		assertEquals(loadTime, manager.loadTime);

		// One minute short of four hours the ad still counts: an age of 14,340,000 ms passes,
		// while an age of 14,400,000 ms or more does not.
		manager.loadTime = System.currentTimeMillis() - FOUR_HOURS + 60000L;
		assertTrue(manager.isAdAvailable());
		manager.loadTime = System.currentTimeMillis() - FOUR_HOURS;
		assertFalse(manager.isAdAvailable());
		// Once the held ad is stale, loadAd replaces it.
		manager.loadAd(activity);
		assertNotSame(ad, manager.appOpenAd);
		assertTrue(manager.isAdAvailable());

		// With no ad but a load marked in flight, loadAd starts nothing; the failure callback then
		// clears the flag and leaves no ad.
		manager.appOpenAd = null;
		manager.isLoadingAd = true;
		manager.loadAd(activity);
		assertNull(manager.appOpenAd);
		new StartAdCallback(manager).J(new p1.k_2("No fill."));
		assertFalse(manager.isLoadingAd);
		assertNull(manager.appOpenAd);
	}

	/** The foreground shows an available ad; its dismissal or show failure clears it and loads the next. */
	@Test
	public void foregroundShowsTheAdAndItsEndLoadsTheNext() {
		ActivityController<ZalriLor> controller = launch();
		AppOpenAdManager manager = controller.get().appOpenAdManager;
		// By the end of launch the first ad is already showing, with AppOpenFullScreenCallback
		// set.
		m2.f_2 shown = (m2.f_2) manager.appOpenAd;
		assertTrue(manager.isShowingAd);
		assertTrue(shown.callback instanceof AppOpenFullScreenCallback);
		// Foregrounding while an ad is showing keeps the same ad.
		foreground(controller);
		assertSame(shown, manager.appOpenAd);

		// Dismissal clears the showing flag and replaces the ad with a fresh one that has no
		// callback yet.
		shown.callback.onAdDismissedFullScreenContent();
		assertFalse(manager.isShowingAd);
		m2.f_2 next = (m2.f_2) manager.appOpenAd;
		assertNotSame(shown, next);
		assertNull(next.callback);
		// The next foreground shows that ad; a show failure then ends the same way as a dismissal.
		foreground(controller);
		assertTrue(manager.isShowingAd);
		next.callback.onAdFailedToShowFullScreenContent(new AdFailure("Ad failed to show."));
		assertFalse(manager.isShowingAd);
		assertNotNull(manager.appOpenAd);
		assertNotSame(next, manager.appOpenAd);

		StartupAd stale = manager.appOpenAd;
		// Once the ad is past four hours, foreground loads a new one instead of showing the stale
		// ad.
		manager.loadTime -= FOUR_HOURS;
		foreground(controller);
		assertFalse(manager.isShowingAd);
		assertNotSame(stale, manager.appOpenAd);
	}
}
