package model;

/**
 * 类描述: 芝麻分结果
 */

public class ZMXYInfo {
}
