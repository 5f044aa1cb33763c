package n7;

/**
 * Not a library class: the in-app update manager as the restart action sees it; a() completes a
 * downloaded update.
 */
public interface e_2 {
    void a();
}
