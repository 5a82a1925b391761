package com.f.fangzhi.entities;

/**
 * 数据库实体的基类: id 是 DbUtils 表的自增主键, 保存后由 saveBindingId 写回.
 */
public class EntityBase {
    /**
     * 0 until the entity is saved and the generated key is written back.
     */
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
