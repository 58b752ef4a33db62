/*
 * Application that owns one AudioSceneManager, built in onCreate, and registers itself with
 * FrameTicker as an ElementListener. The onStart and onStop callbacks are gated by compareAndSet
 * on the manager's `active` flag, so a repeated start or stop does nothing. onStart builds the
 * audio backend and scene only while no scene exists, claims each shared slot by compareAndSet,
 * and primes the scene with the pending settings, phase listener and focus state. It then
 * activates, queues task 0 and starts the frame loop. onStop drops the scene delegate, abandons
 * audio focus, cancels the frame task and queues task 1.
 */
package com.sytarix.bannerandbarter.platform;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.AudioSceneState;
import unnamed.ObjectUtils;
import unnamed.TreeNode;
import unnamed.FrameTicker;
import unnamed.ElementListener;
import unnamed.Preconditions;
import unnamed.AudioBackend;
import unnamed.ApplicationConfig;
import unnamed.FileStore;
import unnamed.AudioFocusHandle;
import unnamed.AudioScene;
import unnamed.AudioFocusState;
import unnamed.AudioRuntimeSupport;
import unnamed.ResponseEvent;
import kotlin.Result.Failure;
import unnamed.AudioSettings;
import unnamed.RunnableTask;
import unnamed.AudioRequestDispatcher;
import unnamed.AudioGraph;
import unnamed.AudioSceneManager;
import unnamed.Initializer;
import unnamed.AudioTextSlot;

import kotlin.jvm.functions.Function0;

public final class BannerAndBarterApplication extends Application implements ElementListener {

    /**
     * Set in onCreate; both callbacks throw if it is still null.
     */
    public AudioSceneManager audioHost;

    @Override
    public final void onStop(TreeNode treeNode) {
        AudioSceneManager audioSceneManager = this.audioHost;
        if (audioSceneManager == null) {
            ObjectUtils.throwUninitialized("audioHost");
            throw null;
        }
        // Only a true-to-false change continues, so a second stop returns at once.
        if (!audioSceneManager.active.compareAndSet(true, false)) {
            return;
        }
        // Errors in focus teardown are swallowed, so the frame task is still cancelled and task 1
        // still queued.
        try {
            AudioSceneState audioSceneState = (AudioSceneState) audioSceneManager.scope.getValue();
            audioSceneState.sceneDelegate = null;
            audioSceneState.pendingScene = null;
            // The handle is taken and cleared before the LOST transition, then its request is
            // abandoned through the AudioManager.
            AudioFocusHandle oldHandle = audioSceneState.focusRequest;
            audioSceneState.focusRequest = null;
            audioSceneState.transition(AudioFocusState.LOST);
            if (oldHandle != null) {
                AudioSceneState callbacks = oldHandle.callbacks;
                AudioFocusRequest request = oldHandle.request;
                ((AudioManager) callbacks.service).abandonAudioFocusRequest(request);
            }
        } catch (Throwable ignored) {
        }
        Future frameTask = audioSceneManager.frameTask;
        if (frameTask != null) {
            // cancel(false) lets a frame already running finish.
            frameTask.cancel(false);
        }
        audioSceneManager.frameTask = null;
        audioSceneManager.executor.execute(new RunnableTask(audioSceneManager, 1));
    }

    @Override
    public final void onStart(TreeNode treeNode) {
        AudioSceneManager audioSceneManager = this.audioHost;
        if (audioSceneManager == null) {
            ObjectUtils.throwUninitialized("audioHost");
            throw null;
        }
        AtomicBoolean active = audioSceneManager.active;
        if (!active.compareAndSet(false, true)) {
            return;
        }
        AtomicReference sceneDelegateRef = audioSceneManager.sceneDelegateRef;
        Context context = audioSceneManager.context;
        AtomicReference audioSceneRef = audioSceneManager.audioSceneRef;
        setup: {
            // The backend and scene are built only while no scene is stored; later starts reuse
            // the existing one.
            if (audioSceneRef.get() == null) {
                Object backendResult;
                try {
                    ApplicationConfig writer = new ApplicationConfig();
                    writer.audioDisabled = false;
                    backendResult = new AudioBackend(context, writer);
                } catch (Throwable e) {
                    backendResult = new Failure(e);
                }
                // Any construction failure becomes a Failure and then null, so audio setup is
                // skipped but activation and the frame loop still run.
                AudioBackend audioBackend = (AudioBackend) (backendResult instanceof Failure ? null : backendResult);
                if (audioBackend != null) {
                    do {
                        // Claims the empty delegate slot. If another value got there first, the
                        // loop ends and this backend is released below.
                        if (sceneDelegateRef.compareAndSet(null, audioBackend)) {
                            Object pipelineResult;
                            try {
                                AssetManager assets = context.getAssets();
                                ContextWrapper wrapper = (ContextWrapper) context;
                                FileStore repository = new FileStore(assets, wrapper);
                                AudioTextSlot registry = audioSceneManager.pendingToken;
                                AudioRequestDispatcher dispatcher = new AudioRequestDispatcher(registry);
                                Function0 errorUtil = new Initializer(18, null);
                                AudioRuntimeSupport runtimeSupport = new AudioRuntimeSupport(false, true, true, true);
                                AudioGraph graph = new AudioGraph(repository, dispatcher, errorUtil, runtimeSupport, audioBackend);
                                pipelineResult = new AudioScene(graph);
                            } catch (Throwable e) {
                                pipelineResult = new Failure(e);
                            }
                            if (!(pipelineResult instanceof Failure)) {
                                AudioScene audioPipeline = (AudioScene) pipelineResult;
                                do {
                                    // The scene is primed from the manager's pending settings,
                                    // current phase and current focus state before the loop is
                                    // started.
                                    if (audioSceneRef.compareAndSet(null, audioPipeline)) {
                                        AudioSettings pending = (AudioSettings) audioSceneManager.pendingAudioScene.get();
                                        if (pending != null) {
                                            audioPipeline.applySettings(pending);
                                        }
                                        Object responseEvent = audioSceneManager.currentPhase.get();
                                        audioPipeline.attachListener((ResponseEvent) responseEvent);
                                        Object focusState = audioSceneManager.currentState.get();
                                        audioPipeline.applyFocus((AudioFocusState) focusState);
                                        if (active.get()) {
                                            audioSceneManager.startFrameLoop();
                                        }
                                        break setup;
                                    }
                                } while (audioSceneRef.get() == null);
                                // Reached when a different scene was stored between the check and
                                // the compareAndSet.
                                Preconditions.fail("Check failed.");
                                return;
                            }
                            // Pipeline creation failed: hand the backend slot back and free it
                            while (!sceneDelegateRef.compareAndSet(audioBackend, null) && sceneDelegateRef.get() == audioBackend) {}
                            audioBackend.release();
                            break setup;
                        }
                    } while (sceneDelegateRef.get() == null);
                    audioBackend.release();
                }
            }
        }
        // Activation errors are ignored, so the executor task and frame loop still start.
        try {
            ((AudioSceneState) audioSceneManager.scope.getValue()).activate();
        } catch (Throwable ignored) {
        }
        audioSceneManager.executor.execute(new RunnableTask(audioSceneManager, 0));
        audioSceneManager.startFrameLoop();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.audioHost = new AudioSceneManager(this);
        // The same instance is attached to FrameTicker and registered as its listener.
        FrameTicker.INSTANCE.attach(this);
        FrameTicker.INSTANCE.registry.register(this);
    }
}
