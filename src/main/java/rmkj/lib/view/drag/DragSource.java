package rmkj.lib.view.drag;

/** A view a drag starts from (the drag layer holding the dragged view). */
public interface DragSource {
}
