/*
 * Builds table-of-contents lists of MenuDirBean for the open book, one static method per format:
 * PDF outline items, EPUB NCX nav points, or TXT spine sections. EPUB and TXT cast
 * RMReadController.GLOBAL_DATA.object to their own type, so a book of that format must be loaded
 * first.
 */
package rmkj.android.ggebook.reading.data;

import com.artifex.mupdf.OutlineActivityData;
import com.artifex.mupdf.OutlineItem;

import java.util.ArrayList;
import java.util.List;

import rmkj.android.ggebook.reading.bean.MenuDirBean;
import rmkj.lib.read.RMReadController;
import rmkj.lib.read.epub.entity.RMEPUBNCXNavPoint;
import rmkj.lib.read.epub.entity.RMEPUBObject;
import rmkj.lib.read.txt.entry.RMTXTObject;

public class MenuChapterData {

	public MenuChapterData() {

	}

	public static List<MenuDirBean> getPDFDirList() {
		OutlineItem mItems[] = OutlineActivityData.get().items;
		List<MenuDirBean> list = new ArrayList<MenuDirBean>();
		// No outline gives an empty list, never null.
		if (mItems == null) {
			return list;
		}
		for (int i = 0; i < mItems.length; i++) {
			MenuDirBean m = new MenuDirBean();
			m.setLevel(mItems[i].level);
			m.setPage(mItems[i].page);
			m.setTitle(mItems[i].title);
			list.add(m);
		}
		return list;
	}

	public static List<MenuDirBean> getEPUBDirList() {

		RMEPUBObject epub = (RMEPUBObject) RMReadController.GLOBAL_DATA.object;
		List<MenuDirBean> chapterItemList = new ArrayList<MenuDirBean>();
		List<RMEPUBNCXNavPoint> chapters = epub.getNcxManager().getNav().getNavPoints();
		for (int i = 0; i < chapters.size(); i++) {
			RMEPUBNCXNavPoint item = chapters.get(i);
			MenuDirBean bean = new MenuDirBean();
			bean.setLevel(item.getLevel());
			bean.setTitle(item.getText());
			// The source also sets the exist flag, so "skip.html" marks the entry absent.
			bean.setAnthor(item.getSrc());
			chapterItemList.add(bean);
		}
		return chapterItemList;
	}

	public static List<MenuDirBean> getTxtDirList() {
		List<MenuDirBean> chapterItemList = new ArrayList<MenuDirBean>();
		RMTXTObject txt = (RMTXTObject) RMReadController.GLOBAL_DATA.object;
		// One spine or none gives an empty list; three spines give three level-0 entries titled by
		// name.
		if (txt.getTotalSpine() > 1) {
			for (int i = 0; i < txt.getTotalSpine(); i++) {
				MenuDirBean bean = new MenuDirBean();
				bean.setLevel(0);
				bean.setTitle(txt.getSpineName(i));
				chapterItemList.add(bean);
			}
		}
		return chapterItemList;
	}
}
