package com.landario.iphomeiot.main.tabhome;

/**
 * Touches, long clicks and drags on the home grid, reported to the host activity so it can show
 * or hide the edit controls and move between home pages.
 */
public interface DragEventListener {
    void touchEvent();

    void longClickEvent();

    void dragEventStarted();

    void dragEventEnded();

    void pageMoveNext();

    void pageMovePrev();
}
