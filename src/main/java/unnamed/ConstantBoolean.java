/*
 * Holds a fixed boolean and hands it back, boxed as a Boolean, as this source's value.
 */
package unnamed;

public final class ConstantBoolean implements ValueSource
{
    public final boolean tick;

    public ConstantBoolean(boolean tick)
    {
        this.tick = tick;
    }

    @Override
    public Object getValue()
    {
        return Boolean.valueOf(this.tick);
    }
}
