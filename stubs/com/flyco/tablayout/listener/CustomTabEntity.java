// Stand-in for FlycoTabLayout's tab entity type (com.flyco.tablayout), which no package registry
// serves. The app only names the type (a list of tabs in SearchOrderActivity that nothing fills or
// reads), so the interface declares no members.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
}
