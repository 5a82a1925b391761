/*
 * Declares an empty class in the fragment package, with no members.
 */
package com.f.fangzhi.fragment;

public class BookdetailFragment$9 {
}
