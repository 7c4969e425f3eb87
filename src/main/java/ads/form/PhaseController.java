package ads.form;

import common.AdError;

import debug.DebugLog;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

import phase.PhaseCallback;

/** Owns the ad phases of a load and hears their form events. */
public class PhaseController implements AdFormListener, PhaseCallback {
    public final String tag;
    public final Collection<ActionHost> phases = new CopyOnWriteArrayList<>();
    /** The loader these phases belong to, held weakly. */
    public final LoaderHolder holder = new LoaderHolder();

    public PhaseController(String tag) {
        this.tag = tag;
    }

    public void notifyRemoved(ActionHost host) {
        DebugLog.log(tag, "AdPhase removed (" + host.tag + ")", false);
    }

    @Override
    public void onFormLoadFailed(ActionHost host, AdError adError) {
        DebugLog.log(tag, "AdPhase (" + host.tag + ") failed to load: " + adError, true);
        if (phases.remove(host)) {
            notifyRemoved(host);
        }
    }

    @Override
    public void onFormShowFailed(ActionHost host, AdError adError) {
        DebugLog.log(tag, "AdPhase (" + host.tag + ") failed to show: " + adError, true);
    }

    @Override
    public void onFormReady(ActionHost host) {
        DebugLog.log(tag, "AdPhase (" + host.tag + ") has no active elements", false);
    }

    /** All elements have loaded: the load step runs again to report the phase ready. */
    @Override
    public void onFormDismissed(ActionHost host) {
        host.load();
    }

    @Override
    public void onReady(ActionHost host) {
        DebugLog.log(tag, "AdPhase (" + host.tag + ") ready", false);
    }

    public static final class LoaderHolder {
        public volatile WeakReference<Object> ref = new WeakReference<>(null);
    }
}
