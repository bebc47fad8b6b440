// Stand-in for NewbieGuide's HighlightOptions (com.app.hubert.guide, not served).
package com.app.hubert.guide.model;

import android.view.View;

/** What happens on a click inside the highlight. */
public class HighlightOptions {
    public View.OnClickListener onClickListener;

    /** Builds the options. */
    public static class Builder {
        private final HighlightOptions options = new HighlightOptions();

        public Builder setOnClickListener(View.OnClickListener listener) {
            options.onClickListener = listener;
            return this;
        }

        public HighlightOptions build() {
            return options;
        }
    }
}
