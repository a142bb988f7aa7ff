/*
 * Continues batched layer loading after a batch is attached: run passes the loader's full bean
 * list and this batch's end index back to the activity.
 */
package com.ixbefen.rivers.inspect.activity;

/**
 * 延迟执行的回调
 * 以本批次的结束位置调用 loadLayerBatch
 * */
public class DelayedLayerLoad implements Runnable {
    public final LayerAttacher attacher;
    public DelayedLayerLoad(LayerAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public void run() {
        attacher.loader.activity.loadLayersBatch(
                attacher.loader.beans,
                attacher.loader.end);
    }
}
