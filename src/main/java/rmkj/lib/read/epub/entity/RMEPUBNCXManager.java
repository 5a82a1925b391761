/*
 * Stores a head, a doc title and a nav map object for an EPUB NCX document, and looks up spine
 * names by delegating to the nav map. Every public method first reads the static $change field.
 * When it is non-null, the call goes through IncrementalChange.access$dispatch with a signature
 * string and the receiver plus arguments, and the local body is skipped. Construction goes through
 * initInstance in the same way, and access$super with the super$ helpers lets that change object
 * reach this instance's Object methods.
 */
package rmkj.lib.read.epub.entity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class RMEPUBNCXManager {
	private RMEPUBNCXHead head;
	private RMEPUBNCXDocTitle docTitle;
	private RMEPUBNCXNavMap nav;

	public RMEPUBNCXHead getHead() {
		// The volatile field is read once into a local, so the null check and the dispatch use the
		// same object even if $change is replaced meanwhile.
		IncrementalChange change = $change;
		if (change != null) {
			// The key is the method name, a dot, then its JVM descriptor; the receiver always sits
			// in slot 0 of the argument array.
			return (RMEPUBNCXHead) change.access$dispatch("getHead.()Lrmkj/lib/read/epub/entity/RMEPUBNCXHead;", new Object[] { this });
		}
		return head;
	}

	public void setHead(RMEPUBNCXHead head) {
		IncrementalChange change = $change;
		if (change != null) {
			change.access$dispatch("setHead.(Lrmkj/lib/read/epub/entity/RMEPUBNCXHead;)V", new Object[] { this, head });
			return ;
		}
		this.head = head;
	}

	public RMEPUBNCXDocTitle getDocTitle() {
		IncrementalChange change = $change;
		if (change != null) {
			return (RMEPUBNCXDocTitle) change.access$dispatch("getDocTitle.()Lrmkj/lib/read/epub/entity/RMEPUBNCXDocTitle;", new Object[] { this });
		}
		return docTitle;
	}

	public void setDocTitle(RMEPUBNCXDocTitle docTitle) {
		IncrementalChange change = $change;
		if (change != null) {
			change.access$dispatch("setDocTitle.(Lrmkj/lib/read/epub/entity/RMEPUBNCXDocTitle;)V", new Object[] { this, docTitle });
			return ;
		}
		this.docTitle = docTitle;
	}

	public RMEPUBNCXNavMap getNav() {
		IncrementalChange change = $change;
		if (change != null) {
			return (RMEPUBNCXNavMap) change.access$dispatch("getNav.()Lrmkj/lib/read/epub/entity/RMEPUBNCXNavMap;", new Object[] { this });
		}
		return nav;
	}

	public void setNav(RMEPUBNCXNavMap nav) {
		IncrementalChange change = $change;
		if (change != null) {
			change.access$dispatch("setNav.(Lrmkj/lib/read/epub/entity/RMEPUBNCXNavMap;)V", new Object[] { this, nav });
			return ;
		}
		this.nav = nav;
	}

	public String getSpineName(String spine) {
		IncrementalChange change = $change;
		if (change != null) {
			return (String) change.access$dispatch("getSpineName.(Ljava/lang/String;)Ljava/lang/String;", new Object[] { this, spine });
		}
		// With no nav map set, the lookup returns null instead of throwing; otherwise it returns
		// whatever the nav map gives for that spine.
		if (nav == null)
			return null;
		return nav.getSpineName(spine);
	}

	/**
	 * Static, so one value governs all instances; volatile makes a newly set value visible to
	 * every thread, and transient keeps it out of serialization.
	 */
	public static volatile transient IncrementalChange $change;

	public RMEPUBNCXManager() {
		initInstance();
	}

	/**
	 * Slot 1 of args must hold a signature string, which initFromArgs matches to choose an init
	 * path.
	 */
	RMEPUBNCXManager(Object[] args, InstantReloadException ire) {
		initFromArgs(args, ire);
	}

	/**
	 * Forwards calls to the methods inherited from Object for patched code.
	 */
	public static Object access$super(RMEPUBNCXManager manager, String name, Object... args) {
		try {
			// Picks the Object method by the hash of its name; a name matching no case ends in an
			// InstantReloadException.
			switch (name.hashCode()) {
				case -2128160755:
					return manager.super$toString();
				case -1600833221:
					// Arguments are unboxed through Number, so any numeric box is accepted for the
					// timeout and nanos.
					manager.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
					return null;
				case -1554832987:
					manager.super$finalize();
					return null;
				case -1166127280:
					manager.super$notify();
					return null;
				case -1021472056:
					manager.super$wait(((Number) args[0]).longValue());
					return null;
				case -712101345:
					manager.super$notifyAll();
					return null;
				case 201261558:
					return manager.super$getClass();
				case 244142972:
					manager.super$wait();
					return null;
				case 1403628309:
					// Primitive results are boxed because the method returns Object.
					return new Integer(manager.super$hashCode());
				case 1814730534:
					return new Boolean(manager.super$equals(args[0]));
				case 2025021518:
					return manager.super$clone();
			}
			throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, name.hashCode(), "rmkj/lib/read/epub/entity/RMEPUBNCXManager"));
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	private void initInstance() {
		IncrementalChange change = $change;
		if (change != null) {
			// Slot 0 of the returned array is itself the argument array later handed to the init
			// body.
			Object[] parameters = (Object[]) change.access$dispatch("init$args.([Lrmkj/lib/read/epub/entity/RMEPUBNCXManager;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, new Object[0] });
			Object[] bodyArgs = (Object[]) parameters[0];
			// The whole parameters array is passed, so slot 1 of it supplies the signature that
			// selects the init path.
			initFromArgs(parameters, null);
			// Slot 0 is filled only here because the body step needs the already created instance
			// as its first argument.
			bodyArgs[0] = this;
			change.access$dispatch("init$body.(Lrmkj/lib/read/epub/entity/RMEPUBNCXManager;[Ljava/lang/Object;)V", bodyArgs);
		}
	}

	private void initFromArgs(Object[] args, InstantReloadException ire) {
		try {
			String signature = (String) args[1];
			// One signature returns at once; the other re-enters initInstance, which does nothing
			// while $change is null.
			switch (signature.hashCode()) {
				case -1968665286: { return; }
				case -1679441837: { initInstance(); return; }
			}
			throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, signature.hashCode(), "rmkj/lib/read/epub/entity/RMEPUBNCXManager"));
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	/**
	 * Throws the given throwable without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The unchecked cast lets checked exceptions escape without a throws clause; the declared
		// return type only lets callers write throw rethrow$(...), since this never returns.
		throw (T) thrown;
	}

	/**
	 * Each super$ method wraps one Object method with super semantics so the static access$super
	 * can call it on a given instance.
	 */
	private String super$toString() {
		return super.toString();
	}

	private void super$wait(long timeout, int nanos) throws InterruptedException {
		super.wait(timeout, nanos);
	}

	private void super$finalize() throws Throwable {
		super.finalize();
	}

	private void super$notify() {
		super.notify();
	}

	private void super$wait(long timeout) throws InterruptedException {
		super.wait(timeout);
	}

	private void super$notifyAll() {
		super.notifyAll();
	}

	private Class super$getClass() {
		return super.getClass();
	}

	private void super$wait() throws InterruptedException {
		super.wait();
	}

	private int super$hashCode() {
		return super.hashCode();
	}

	private boolean super$equals(Object other) {
		return super.equals(other);
	}

	private Object super$clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
