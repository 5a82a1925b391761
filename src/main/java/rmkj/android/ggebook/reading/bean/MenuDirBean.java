/*
 * Holds one table-of-contents entry: title, page, nesting level and link target, with a flag for
 * whether the entry points at real content.
 */
package rmkj.android.ggebook.reading.bean;

public class MenuDirBean {

	private String title;
	private int page;
	private int level;
	private String anthor;
	private boolean isExist;

	public MenuDirBean() {
		super();
		isExist = true;
	}

	public String getAnthor() {
		return anthor;
	}

	public void setAnthor(String anthor) {
		this.anthor = anthor;
		// Target "skip.html" clears the flag; any other value, null included, sets it again.
		if ("skip.html".equals(anthor)) {
			isExist = false;
		} else {
			isExist = true;
		}
	}

	public boolean isExist() {
		return isExist;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

}
