package com.f.fangzhi.entities;

/**
 * 一条书籍下载记录 (存在 DbUtils 表中, 由下载管理器的 removeDownload 删除).
 */
public class DownloadInfo extends EntityBase {
}
