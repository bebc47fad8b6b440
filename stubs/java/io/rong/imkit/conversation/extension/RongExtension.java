// Stand-in for RongCloud IMKit's RongExtension.
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;

/**
 * The input panel of a conversation, built in code: a text box, a send button and a "+" board with
 * the configured plugins.
 */
public class RongExtension extends LinearLayout {
    private final EditText input;
    private final Button sendButton;
    private final LinearLayout pluginBoard;
    private Fragment fragment;
    private ConversationIdentifier identifier;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Only a text box, a send button and a plus button are built, whereas RongCloud's panel
        // also offers voice and emoji input.
        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(HORIZONTAL);
        input = new EditText(context);
        sendButton = new Button(context);
        sendButton.setText("发送");
        Button plusButton = new Button(context);
        plusButton.setText("+");
        inputRow.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        inputRow.addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        inputRow.addView(plusButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(inputRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        pluginBoard = new LinearLayout(context);
        pluginBoard.setOrientation(HORIZONTAL);
        pluginBoard.setVisibility(GONE);
        addView(pluginBoard, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        sendButton.setOnClickListener(v -> sendText());
        plusButton.setOnClickListener(v -> pluginBoard.setVisibility(pluginBoard.getVisibility() == VISIBLE ? GONE : VISIBLE));
    }

    /** Ties the panel to a conversation and fills the plugin board from the extension config. */
    public void bindToConversation(Fragment fragment, ConversationIdentifier identifier) {
        this.fragment = fragment;
        this.identifier = identifier;
        pluginBoard.removeAllViews();
        List<IPluginModule> plugins = RongExtensionManager.getInstance().getExtensionConfig()
                .getPluginModules(identifier.getType(), identifier.getTargetId());
        for (int i = 0; i < plugins.size(); i++) {
            final IPluginModule plugin = plugins.get(i);
            final int index = i;
            TextView item = new TextView(getContext());
            item.setText(plugin.obtainTitle(getContext()));
            item.setCompoundDrawablesWithIntrinsicBounds(null, plugin.obtainDrawable(getContext()), null, null);
            item.setOnClickListener(v -> {
                pluginBoard.setVisibility(GONE);
                plugin.onClick(this.fragment, this, index);
            });
            pluginBoard.addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private void sendText() {
        String text = input.getText().toString();
        if (TextUtils.isEmpty(text.trim()) || identifier == null) {
            return;
        }
        IMCenter.getInstance().sendMessage(Message.obtain(identifier.getTargetId(), identifier.getType(), TextMessage.obtain(text)), null, null, null);
        input.setText("");
    }

    public EditText getInputEditText() {
        return input;
    }

    public ConversationIdentifier getConversationIdentifier() {
        return identifier;
    }
}
