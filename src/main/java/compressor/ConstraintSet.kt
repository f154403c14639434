/*
 * Holds constraints in the order they are added; getConstraints returns the live backing list, not
 * a copy.
 */
package compressor

public class ConstraintSet {

    private val constraints: MutableList<Constraint> = mutableListOf()

    public fun addConstraint(constraint: Constraint) {
        constraints.add(constraint)
    }

    public fun getConstraints(): List<Constraint> {
        return constraints
    }
}
