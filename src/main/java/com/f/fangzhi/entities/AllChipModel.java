package com.f.fangzhi.entities;

/**
 * 众筹项目列表的一行 (AllTheChipsFragment.parseList 的结果).
 */
public class AllChipModel {
}
