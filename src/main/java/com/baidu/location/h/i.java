package com.baidu.location.h;

import java.util.List;

/**
 * Parses a comma separated sentence that ends with a two digit hex checksum
 * and reads two numbers from its last fields.
 */
class i {

	public static String try_ = null;

	private boolean int_ = false;
	private String for_ = "";
	private boolean do_ = false;
	private double a = 0.0;
	private double if_ = 0.0;

	public int new_ = 0;

	/**
	 * The constructor parses the sentence at once; the list and filter arguments are never read.
	 */
	public i(List allowSentence, String filterSentences,
			String filter, String sentence) {
		this.for_ = sentence;
		a();
	}

	private void a() {

		if (!a(this.for_)) {
			// Checksum does not match: nothing is parsed.
		} else {

			// Drops the trailing "*hh" checksum part, so the last field ends before the asterisk.
			String tsntence = this.for_.substring(0, this.for_.length() - 3);
			
			int c = 0;
			
			for (int index = 0; index < tsntence.length(); index++) {
				if (tsntence.charAt(index) == ',')
					c++;
			}

			// Limit c + 1 keeps trailing empty fields, so "a,b,," yields four tokens instead of
			// two.
			String[] tokens = tsntence.split(",", c + 1);

			if (tokens.length < 6) {
				// Too few fields.

			} else {

				if (tokens[2].equals("") || tokens[tokens.length - 3].equals("")
						|| tokens[tokens.length - 2].equals("") || tokens[tokens.length - 1].equals("")) {
					// All those tokens must have a value.

				} else {
					// If either number fails to parse, do_ is still set to true and the values
					// stay 0.0 or only the first is kept.
					try {

						this.a = Double.valueOf(tokens[tokens.length - 3]);
						this.if_ = Double.valueOf(tokens[tokens.length - 2]);

					} catch (Exception e) {
						// Unparsable numbers are ignored.
					}

					this.do_ = true;
				}
			}
		}

		this.int_ = this.do_;
	}

	private boolean a(String sTemp) {

		boolean valid = false;

		// Sentences of eight characters or fewer, and null, fail the check.
		if (sTemp != null && sTemp.length() > 8) {

			// XOR of the characters from index 1 up to the last three.
			int checksum = 0;
			
			// Starts at 1 to skip the leading character and stops before the three checksum
			// characters.
			for (int index = 1; index < sTemp.length() - 3; index++) {
				checksum ^= sTemp.charAt(index);
			}

			// Lowercase hex of an int; a checksum of 5 becomes "05" below, of 171 becomes "ab".
			String strToCheckUpper = Integer.toHexString(checksum);
			
			// Format for comparison (e.g. 5 = 05).
			if (strToCheckUpper.length() == 1)
				strToCheckUpper = "0" + strToCheckUpper;

			// Checksum written at the end of the sentence.
			String strToCheckLower = sTemp.substring(sTemp.length() - 2,
					sTemp.length());

			// The original string might be upper or lowercase.
			valid = strToCheckLower.equalsIgnoreCase(strToCheckUpper);
		}

		return valid;
	}

	/**
	 * Returns true if the sentence was parsed.
	 */
	public boolean do_() {
		return this.int_;
	}

	/**
	 * Returns the third to last field.
	 */
	public double for_() {
		return this.a;
	}

	/**
	 * Returns the second to last field.
	 */
	public double if_() {
		return this.if_;
	}
}
