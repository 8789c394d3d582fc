package model;

/**
 * 升级信用
 */
public class UpgradeCreditIn {

}
