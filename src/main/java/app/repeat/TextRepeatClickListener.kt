/*
 * Handles the buttons of the text-repeat screen, with mode choosing the action: 0 shares the
 * result text, 1 copies it, 2 clears the inputs and result, 3 validates the inputs and starts
 * repetition in the view model, 4 goes back, and 5 or any other value navigates elsewhere. Every
 * action reads or writes views through fragment.binding. Repetition runs off the UI thread through
 * fragment.viewModel, which clearing also resets. Most platform calls are wrapped so that failures
 * are only printed.
 */
package app.repeat

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.background.StringSuccessState
import androidx.navigation.fragment.NavHostFragment
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.text.TextRepeatFragment
import com.google.android.material.snackbar.Snackbar
import util.NavigationHelper

/**
 * One listener instance serves one button, and mode fixes which branch onClick runs on every
 * click.
 */
class TextRepeatClickListener(
    val fragment: TextRepeatFragment,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> { // Share
                val binding = fragment.binding
                val repeatedText = binding.resultText.text.toString()

                // Empty text only shows a toast. Text of 100001 characters or more is also
                // refused, so 100000 is the largest shareable length.
                if (repeatedText.isEmpty()) {
                    Toast.makeText(
                        fragment.activity,
                        R.string.no_one_text_to_share,
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (repeatedText.length >= 100001) {
                    Toast.makeText(fragment.activity, R.string.text_is_to_long, Toast.LENGTH_SHORT)
                        .show()
                } else {
                    // The !! throws if the fragment is no longer attached to an activity; that
                    // exception is raised before the try block and is not caught.
                    val activity = fragment.activity!!
                    try {
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "text/plain"
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Shared Ascii Art")
                        shareIntent.putExtra(Intent.EXTRA_TEXT, repeatedText)
                        // The chooser lets the user pick any app that accepts a text/plain
                        // ACTION_SEND; if startActivity fails, the failure is only printed.
                        activity.startActivity(
                            Intent.createChooser(
                                shareIntent,
                                "Share Ascii Art via"
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            1 -> { // Copy
                val binding2 = fragment.binding
                val copyText = binding2.resultText.text.toString()

                if (copyText.isEmpty()) {
                    Toast.makeText(
                        fragment.activity,
                        R.string.no_one_text_to_copy,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val currentActivity = fragment.activity!!
                    try {
                        val clipboardManager =
                            currentActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                        val clipData = ClipData.newPlainText("Copy_Text", copyText)
                        // The !! sits inside the try, so a missing clipboard service is caught and
                        // printed. The Snackbar below is still shown even then.
                        clipboardManager!!.setPrimaryClip(clipData)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    Snackbar.make(
                        v!!,
                        v!!.resources.getText(R.string.copy_to_clipboard),
                        -1
                    )
                        .show()
                }
            }

            2 -> // Clear all
            {
                val binding3 = fragment.binding
                binding3.resultText.setText("")
                binding3.textInput.setText("")
                binding3.repeatCountInput.setText("")

                // Posting an empty success state resets whatever observes the background result.
                fragment.viewModel.repeatTextInBackgroundLiveData.postValue(StringSuccessState(""))
            }

            3 -> { // Repeat
                val binding4 = fragment.binding
                val repeatText = binding4.textInput.getText().toString()
                val repeatString = binding4.repeatCountInput.getText().toString()

                // The checks run in order and stop at the first failure: empty text, then empty
                // count, then a non-numeric count, then a count above 2000, then text of 50 or
                // more characters.
                if (repeatText.isEmpty()) {
                    binding4.textInput.setError(fragment.getString(R.string.this_field_is_required))
                } else if (repeatString.isEmpty()) {
                    binding4.repeatCountInput.setError(fragment.getString(R.string.please_enter_the_number_of_repetitions_maximum_limit_2000_only))
                } else {
                    try {
                        // Input such as "abc", or a number too large for Int such as
                        // "99999999999", throws NumberFormatException, which is shown as an error
                        // on the count field. For example, "2001" parses but is rejected by the
                        // check below, while "2000" passes.
                        val repeatStr = repeatString.toInt()
                        val length = repeatText.length
                        if (repeatStr > 2000) {
                            binding4.repeatCountInput.setError(fragment.getString(R.string.maximum_limit_2000_only))
                        } else if (length >= 50) {
                            binding4.textInput.setError(fragment.getString(R.string.please_use_only_less_than_50_characters))
                        } else {
                            val currentActivity = fragment.activity!!
                            // v must be non-null here because its window token is needed to hide
                            // the keyboard; a null v throws IllegalArgumentException, which the
                            // outer generic catch prints.
                            requireNotNull(v)
                            try {
                                val imm =
                                    currentActivity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
                                imm!!.hideSoftInputFromWindow(v.applicationWindowToken, 0)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // The old result is cleared before the repeat starts, and the
                            // separator is a newline only when the toggle is checked.
                            binding4.resultText.setText("")
                            fragment.viewModel.repeatTextInBackground(
                                repeatText,
                                repeatStr,
                                if (binding4.newLineToggle.isChecked) "\n" else ""
                            )
                        }
                    } catch (e: NumberFormatException) {
                        binding4.repeatCountInput.setError(fragment.getString(R.string.invalid_input_for_repetition))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            4 -> // Back
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()

            5 -> // Premium
                if (fragment.isVisible && fragment.isAdded) {
                    val destination = NavHostFragment.findNavController(fragment).currentDestination
                    // Navigation runs only when destination.id equals R.id.textRepeatFragment. A
                    // failed navigate is only logged.
                    if (destination != null && destination.id == R.id.textRepeatFragment) {
                        try {
                            NavHostFragment.findNavController(fragment).navigate(R.id.action_textRepeatFragment_to_premiumFragment, null)
                        } catch (e: IllegalStateException) {
                            e.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

            else -> if (fragment.isVisible && fragment.isAdded) {
                val destination = NavHostFragment.findNavController(fragment).currentDestination
                if (destination != null && destination.id == R.id.textRepeatFragment) {
                    try {
                        NavigationHelper.open(fragment.activity!!)
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
