/*
 * Holds a single pool id string with plain accessors.
 */
package model;

public class OCRTextOut
{
    private String poolId;

    public String getPoolId()
    {
        return poolId;
    }

    public void setPoolId(String poolId)
    {
        this.poolId = poolId;
    }
}
