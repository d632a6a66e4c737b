// Stand-in for Forge's Event for Minecraft 1.12.2, not the real class.
package net.minecraftforge.fml.common.eventhandler;

public class Event
{
    public enum Result
    {
        DENY,
        DEFAULT,
        ALLOW
    }

    private Result result = Result.DEFAULT;

    public Result getResult()
    {
        return result;
    }

    public void setResult(Result result)
    {
        this.result = result;
    }
}
