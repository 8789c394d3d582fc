package model;

/**
 * 学信网认证
 */
public class ChsiInfo {
}
