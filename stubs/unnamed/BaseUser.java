// Stand-in for the AutoValue base class of an unidentified library's user record (UserId).
package unnamed;

public abstract class BaseUser {
}
