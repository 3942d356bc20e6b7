/*
 * A callback with one method that passes a boolean to whoever listens for a save button click.
 */
package com.telterio.utility;

public interface SavebuttonClick {
    void onSaveButtonClick(boolean pouse);
}
