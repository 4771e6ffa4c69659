// Stand-in for com.kingja.loadsir.callback.Callback (LoadSir, not served): one state page
// (error, empty...) given by its layout.
package com.kingja.loadsir.callback;

/**
 * Only onCreateView here; LoadSir's Callback also has create, attach and reload hooks.
 */
public abstract class Callback {

    protected abstract int onCreateView();
}
