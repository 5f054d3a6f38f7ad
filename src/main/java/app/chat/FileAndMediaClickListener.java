/*
 * Sends a click on a files-and-media holder to one of two static FilesAndMediaAdapter methods,
 * passing the adapter, the holder and the clicked view.
 */
package app.chat;

import android.view.View;

import im.threads.ui.adapters.filesAndMedia.FilesAndMediaAdapter;
import im.threads.ui.holders.FileAndMediaViewHolder;

public final class FileAndMediaClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor; 0 routes clicks to d, every other value to c.
     */
    public final int caseIndex;
    public final FilesAndMediaAdapter adapter;
    public final FileAndMediaViewHolder holder;

    public FileAndMediaClickListener(FilesAndMediaAdapter filesAndMediaAdapter, FileAndMediaViewHolder fileAndMediaViewHolder, int i) {
        this.caseIndex = i;
        this.adapter = filesAndMediaAdapter;
        this.holder = fileAndMediaViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                FilesAndMediaAdapter.d(this.adapter, this.holder, view);
                return;
            default:
                FilesAndMediaAdapter.c(this.adapter, this.holder, view);
                return;
        }
    }
}
