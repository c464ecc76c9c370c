/*
 * Sets the text layout, keeps a reference to the input field and gives the clear button a
 * ClickHandler for this screen.
 */
package input;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import app.share.ClickHandler;

import id.heavenads.khanza.R;

/**
 * A screen with a text input and a button that clears it.
 */
public class TextInputScreen extends Activity {

    public EditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text_input);
        editText = findViewById(R.id.input);
        findViewById(R.id.clear).setOnClickListener(new ClickHandler(1, this));
    }

    /** Makes the input ready for new text. */
    public void refresh() {
        // Only moves focus; the text itself is left as it is.
        editText.requestFocus();
    }
}
