/*
 * Serves as one click listener for two screens. Kind 1 clears the text field of a TextInputScreen
 * and refreshes it, and any other kind runs the intro menu share flow.
 */
package app.share;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import id.heavenads.khanza.core.activity.IntroMenuActivityAd;

import input.TextInputScreen;

public final class ClickHandler implements View.OnClickListener {
    // Selects which target type and action the click serves.
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                {
                    TextInputScreen target = (TextInputScreen) this.target;
                    EditText input = target.editText;
                    // refresh runs only when the EditText exists; a null Editable skips the clear
                    // but still refreshes.
                    if (input != null) {
                        Editable text = input.getText();
                        if (text != null) {
                            text.clear();
                        }
                        target.refresh();
                    }
                    return;
                }
            default:
                {
                    IntroMenuActivityAd target = (IntroMenuActivityAd) this.target;
                    // onShareClicked runs before the send intent is built, so its effect happens
                    // even if startActivity then fails.
                    target.onShareClicked();
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    // The shared text is the fixed message with this app's package name appended
                    // to the store link.
                    intent.putExtra(Intent.EXTRA_TEXT,
                            new StringBuilder("I have found this awesome app, you can download at : https://play.google.com/store/apps/details?id=")
                                    .append(target.getPackageName()).toString());
                    intent.setType("text/plain");
                    // The ACTION_SEND intent goes to startActivity directly, with no chooser, and
                    // it throws ActivityNotFoundException if no app handles text/plain.
                    target.startActivity(intent);
                    return;
                }
        }
    }
}
