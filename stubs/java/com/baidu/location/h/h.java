/*
 * Stand-in for a Baidu location SDK type (com.baidu.location.h.h, obfuscated) that the bundled h.j names only as
 * a type; nothing of it is used.
 */
package com.baidu.location.h;

public class h {
}
