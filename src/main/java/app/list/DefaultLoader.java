/*
 * Stateless LayoutStyle implementation, shared through the single INSTANCE constant.
 */
package app.list;

public final class DefaultLoader implements LayoutStyle {

    public static final DefaultLoader INSTANCE = new DefaultLoader();
}
