/*
 * Applies a choice from ChooseSexFragment to UserDataFragment by showing the chosen name in the
 * gender field and storing it on the fragment.
 */
package com.f.fangzhi.fragment;

public class SexChoiceDelegate implements ChooseSexFragment.ChooseDelegate {
    private final UserDataFragment fragment;

    public SexChoiceDelegate(UserDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void choose(String name) {
        fragment.getGenderEdit().setText(name);
        fragment.setChosesSex(name);
    }
}
