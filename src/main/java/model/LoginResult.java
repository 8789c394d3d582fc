/*
 * Holds a boxed user id and a list of integer mode codes. The list getter returns the stored
 * reference, which is null until set.
 */
package model;

import java.util.List;

public class LoginResult
{
    private Integer userId;
    private List<Integer> modes;

    public List<Integer> getModes()
    {
        return modes;
    }

    public void setModes(List<Integer> modes)
    {
        this.modes = modes;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
