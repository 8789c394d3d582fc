/*
 * Declares no fields or methods, so its instances carry no data.
 */
package model;

public class SaveCallLogOut {


}
