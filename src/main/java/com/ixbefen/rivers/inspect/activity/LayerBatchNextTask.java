/*
 * Runnable that calls the activity's createLayerBatch with the whole bean list and the finished
 * batch's endIndex.
 */
package com.ixbefen.rivers.inspect.activity;

public class LayerBatchNextTask implements Runnable {

    public final LayerBatchUiTask uiTask;

    public LayerBatchNextTask(LayerBatchUiTask uiTask) {
        this.uiTask = uiTask;
    }

    @Override
    public void run() {
        uiTask.batchTask.activity.createLayerBatch(uiTask.batchTask.beans, uiTask.batchTask.endIndex);
    }
}
