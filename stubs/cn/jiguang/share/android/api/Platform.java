/*
 * Stand-in for the JShare SDK (cn.jiguang.share, served by no registry): the platform a share went
 * to. The app never looks into it, so it has no members.
 */
package cn.jiguang.share.android.api;

public class Platform {
}
