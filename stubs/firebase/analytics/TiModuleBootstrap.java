// Stand-in for the bootstrap of the firebase.analytics native module (Firebase analytics).
package firebase.analytics;

public class TiModuleBootstrap
{
}
