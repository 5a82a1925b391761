package rmkj.lib.view.drag;

public interface DragListener {
    void onDragStart(DragSource source, Object info, int dragAction);

    void onDrag();

    void onDragEnd();

    void onDragClickNothing(float x, float y);
}
