/*
 * Holds the package's one custom permission name as a string constant.
 */
package ralsavo.baby.fruit;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="ralsavo.baby.fruit.permission.C2D_MESSAGE";
    }
}
