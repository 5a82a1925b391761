package rmkj.lib.read.itf;

import rmkj.lib.read.js.entity.HighlightSelectionText;

/** What the page's script reports: taps on links, images, notes, annotations or nothing, and asked-for texts. */
public interface OnRMEPUBJSOnClickListener {
    void onHrefClick(String link);

    void onImageClick(String imgSrc);

    void onNoneClick(float x, float y);

    /**
     * content is the id of the tapped note's underlined span, and x and y are in view pixels.
     */
    void onSelectTextClick(String content, float x, float y);

    /**
     * content is the id of the note whose tag image was tapped.
     */
    void onEditNoteClick(String content, float x, float y);

    /**
     * content is the footnote text that a noteref link points to.
     */
    void onClickAnnotation(String content);

    void onGotHighlightText(HighlightSelectionText text);

    void onGotMarkDesc(String description);
}
