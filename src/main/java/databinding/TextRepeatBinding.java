package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import premium.ChatRowBinding;

/**
 * Binding of fragment_text_repeat: the header, the text and count inputs, the new-line switch, the
 * result and the repeat, share, copy and clear buttons. TextRepeatFragment builds it after checking
 * every view of the layout.
 */
public final class TextRepeatBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button repeatButton;
    public final FloatingActionButton copyButton;
    public final ChatRowBinding header;
    public final EditText textInput;
    public final AppCompatTextView resultText;
    public final FloatingActionButton refreshButton;
    public final EditText repeatCountInput;
    public final FloatingActionButton shareButton;
    public final SwitchMaterial newLineToggle;

    /**
     * Parameter names differ from the fields: btnRepeat fills repeatButton, copy copyButton,
     * inputEditText textInput, outputTextView resultText, refresh refreshButton, repeatCount
     * repeatCountInput, share shareButton, newLineSwitch newLineToggle. Three
     * FloatingActionButtons and two EditTexts share types, so a swapped argument still compiles.
     */
    public TextRepeatBinding(ConstraintLayout root, Button btnRepeat, FloatingActionButton copy, ChatRowBinding header,
            EditText inputEditText, AppCompatTextView outputTextView, FloatingActionButton refresh,
            EditText repeatCount, FloatingActionButton share, SwitchMaterial newLineSwitch) {
        this.root = root;
        this.repeatButton = btnRepeat;
        this.copyButton = copy;
        this.header = header;
        this.textInput = inputEditText;
        this.resultText = outputTextView;
        this.refreshButton = refresh;
        this.repeatCountInput = repeatCount;
        this.shareButton = share;
        this.newLineToggle = newLineSwitch;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
