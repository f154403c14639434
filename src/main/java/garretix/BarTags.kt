package garretix

/**
 * Names the two view tags that bar view factories look up and set.
 */
public interface BarTags {

    val statusBarTag: String

    val navigationBarTag: String

}
