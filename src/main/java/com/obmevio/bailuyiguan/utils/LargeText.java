/*
 * Shows a piece of text in a full-size dialog on the top activity, which closes on a plain tap but
 * not at the end of a drag or while text is selected. Both touch listeners share the isMoved flag,
 * so a move seen by either one cancels the close on the next release. When text is selected, a tap
 * clears the selection by re-setting the text, and only a later tap closes the dialog.
 */
package com.obmevio.bailuyiguan.utils;

import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;

public class LargeText {

  /**
   * Set by any ACTION_MOVE on the text or its scroll view and cleared by the next ACTION_UP, which
   * then does nothing else.
   */
  private boolean isMoved;
  /**
   * Kept as a field so the touch listeners can dismiss the dialog they belong to.
   */
  private AppSimpleDialogBuilder appSimpleDialogBuilder;

  public void show(CharSequence msg) {
    try {
      appSimpleDialogBuilder =
          new AppSimpleDialogBuilder()
              .setThemeResId(R.style.CustomScaleDialog)
              .setContentViewId(R.layout.layout_message_large_text)
              .setRelativeWidthDistance(true)
              .setRelativeHeightDistance(true)
              .setOutsideClickable(true)
              .customEvent(
                  (dialog) -> {
                    TextView tv_message_large_text = dialog.findViewById(R.id.tv_message_large_text);
                    tv_message_large_text.setOnTouchListener(
                        (v, event) -> {
                          switch (event.getAction()) {
                            case MotionEvent.ACTION_MOVE:
                              isMoved = true;
                              break;
                            case MotionEvent.ACTION_UP:
                              if (isMoved) {
                                isMoved = false;
                                break;
                              }
                              // Setting the text to its own content clears the selection, so this
                              // tap is spent on that instead of closing.
                              if (tv_message_large_text.hasSelection()) {
                                tv_message_large_text.setText(tv_message_large_text.getText());
                              } else {
                                appSimpleDialogBuilder.dismiss();
                              }
                              break;
                          }
                          // Returning false leaves the event to the TextView's own handling, so
                          // selection and scrolling keep working.
                          return false;
                        });
                    tv_message_large_text.setText(msg);

                    dialog
                        .findViewById(R.id.slv_message_large_text)
                        .setOnTouchListener(
                            (v, event) -> {
                              // Stops the parent from taking the gesture so the scroll view keeps
                              // receiving moves.
                              v.getParent().requestDisallowInterceptTouchEvent(true);
                              switch (event.getAction()) {
                                case MotionEvent.ACTION_MOVE:
                                  isMoved = true;
                                  break;
                                case MotionEvent.ACTION_UP:
                                  if (isMoved) {
                                    isMoved = false;
                                    break;
                                  }
                                  if (tv_message_large_text.hasSelection()) {
                                    tv_message_large_text.setText(tv_message_large_text.getText());
                                  } else {
                                    appSimpleDialogBuilder.dismiss();
                                  }
                                  break;
                              }
                              return false;
                            });
                  });

      // Any exception while building or showing the dialog, including a top activity that is not
      // an AppCompatActivity, is only printed.
      appSimpleDialogBuilder.show(
          ((AppCompatActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(),
          getClass().getSimpleName());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
