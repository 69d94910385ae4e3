package unnamed;

public interface SharedServiceProvider extends InstanceProvider {}
