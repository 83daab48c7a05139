/*
 * Builds its whole UI in the constructor: it inflates the layout, fills the input with the given
 * text and colour, adds one tappable swatch for each COLORS entry, and wires up the done button.
 * selectedColor is the state the swatch clicks update and the done button reads.
 */
package app.editor;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.beldenia.beautycamera.R;

/**
 * Asks for a text and its colour. Done hands a non-empty text with the colour to the listener;
 * leaving the dialog any other way hands nothing over.
 */
public class TextEditorDialog extends Dialog {
    public static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE};

    public final TextEditedListener listener;
    public final EditText textInput;
    /**
     * Starts as the caller's colour, which need not be one of COLORS.
     */
    public int selectedColor;

    public TextEditorDialog(Context context, String text, int color, TextEditedListener listener) {
        super(context);
        this.listener = listener;
        this.selectedColor = color;
        setContentView(R.layout.dialog_text_editor);
        textInput = (EditText) findViewById(R.id.text_editor_input);
        textInput.setText(text);
        textInput.setTextColor(color);
        LinearLayout colorRow = (LinearLayout) findViewById(R.id.text_editor_colors);
        // Converts 32 dp to pixels, e.g. density 3.0 gives 96-pixel squares with 12-pixel margins.
        int size = (int) (32 * context.getResources().getDisplayMetrics().density);
        // The loop variable is final so that each anonymous listener keeps its own colour value.
        for (final int c : COLORS) {
            View swatch = new View(context);
            swatch.setBackgroundColor(c);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedColor = c;
                    textInput.setTextColor(c);
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 8, size / 8, size / 8, size / 8);
            colorRow.addView(swatch, params);
        }
        findViewById(R.id.text_editor_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first closes the dialog even when the text is empty and nothing is
                // reported.
                dismiss();
                String inputText = textInput.getText().toString();
                // Text made only of spaces counts as non-empty and is passed on.
                if (!inputText.isEmpty())
                    TextEditorDialog.this.listener.onTextEdited(inputText, selectedColor);
            }
        });
    }

    public interface TextEditedListener {
        void onTextEdited(String text, int color);
    }
}
