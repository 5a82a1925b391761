/*
 * Plain mutable holder of two source strings, a replacement HTML string and an end flag, with no
 * logic.
 */
package rmkj.lib.read.epub.entity;

public class RMEPUBSpan {

	public String srcSelection;
	public String srcHtml;	
	public String replaceHtml;
	public boolean isEnd;
}
