/*
 * Presenter that keeps the view passed in and creates its own ImproveInfoM; it adds no behaviour.
 */
package com.alnenex.lichi.ui.improveinfo;

public class ImproveInfoP implements ImproveInfoContract.P {
    private ImproveInfoContract.V mView;
    private ImproveInfoM mM;

    public ImproveInfoP(ImproveInfoContract.V mView) {
        this.mView = mView;
        mM = new ImproveInfoM();
    }
}
