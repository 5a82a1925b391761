package rmkj.lib.read.view;

import rmkj.lib.read.global.RMFileType;

public class RMEPUBView$7
{
  // Maps RMFileType ordinals to the case numbers used when switching on the file type
  public static final int[] fileTypeSwitchMap = new int[RMFileType.values().length];

  /**
   * Each lookup is guarded, so a constant missing from RMFileType leaves its slot at 0, which
   * matches no case.
   */
  static
  {
    try
    {
      fileTypeSwitchMap[RMFileType.EPUB_RZP.ordinal()] = 1;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      fileTypeSwitchMap[RMFileType.EPUB_ZIP.ordinal()] = 2;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      fileTypeSwitchMap[RMFileType.EPUB.ordinal()] = 3;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      fileTypeSwitchMap[RMFileType.TXT.ordinal()] = 4;
    }
    catch (NoSuchFieldError e)
    {
    }
  }
}
