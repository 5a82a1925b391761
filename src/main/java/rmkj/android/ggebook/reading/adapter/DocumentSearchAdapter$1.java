package rmkj.android.ggebook.reading.adapter;

import com.android.tools.fd.runtime.IncrementalChange;

/**
 * Holds only the Instant Run hook and no handler logic.
 */
public class DocumentSearchAdapter$1
{
  // Instant Run hook; when set, calls are redirected to the patched code.
  transient public static volatile IncrementalChange $change;
}
