// Stand-in for MRichEditor's ActionImageView (com.even.mricheditor, not served): a toolbar button for one editing command.
package com.even.mricheditor.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.even.mricheditor.ActionType;
import com.even.mricheditor.RichEditorAction;

/** Runs its ActionType on the editor; its activated state follows the style at the caret. */
public class ActionImageView extends AppCompatImageView {

    private ActionType actionType;
    private RichEditorAction richEditorAction;
    private int activatedColor;
    private int deactivatedColor;

    public ActionImageView(Context context) {
        super(context);
    }

    public ActionImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionType getActionType() {
        return actionType;
    }

    public void setActionType(ActionType actionType) {
        this.actionType = actionType;
    }

    public void setRichEditorAction(RichEditorAction richEditorAction) {
        this.richEditorAction = richEditorAction;
    }

    public int getActivatedColor() {
        return activatedColor;
    }

    public void setActivatedColor(int activatedColor) {
        this.activatedColor = activatedColor;
    }

    public int getDeactivatedColor() {
        return deactivatedColor;
    }

    public void setDeactivatedColor(int deactivatedColor) {
        this.deactivatedColor = deactivatedColor;
    }

    /** Runs the command and flips the activated state; the page's report corrects it afterwards. */
    public void command() {
        if (richEditorAction == null || actionType == null) return;
        switch (actionType) {
            case BOLD:
                richEditorAction.bold();
                break;
            case ITALIC:
                richEditorAction.italic();
                break;
            case UNDERLINE:
                richEditorAction.underline();
                break;
            case JUSTIFY_LEFT:
                richEditorAction.justifyLeft();
                break;
            case JUSTIFY_CENTER:
                richEditorAction.justifyCenter();
                break;
            case UNORDERED:
                richEditorAction.insertUnorderedList();
                break;
            case ORDERED:
                richEditorAction.insertOrderedList();
                break;
            case BLOCK_QUOTE:
                if (isActivated()) richEditorAction.formatPara();
                else richEditorAction.formatBlockquote();
                break;
            // In this stub, types such as STRIKETHROUGH, INDENT, OUTDENT and SIZE do nothing and
            // leave the activated state alone, while the library's button runs commands for them.
            default:
                return;
        }
        setActivated(!isActivated());
    }

    /** Takes the page's report of this style: "true"/"1" means on. */
    public void notifyFontStyleChange(ActionType type, String value) {
        if (type != actionType && !(type == ActionType.JUSTIFY_CENTER && actionType == ActionType.JUSTIFY_LEFT)) return;
        post(() -> setActivated("true".equalsIgnoreCase(value) || "1".equals(value)));
    }
}
