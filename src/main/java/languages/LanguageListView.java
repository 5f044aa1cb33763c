package languages;

/**
 * The screen that hosts the language list; the row click listener hands the chosen row to it.
 */
public interface LanguageListView {
}
