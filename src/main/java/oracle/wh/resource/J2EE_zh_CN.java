/*
 * Supplies the Simplified Chinese display text for a wizard that creates, drops and grants roles
 * to J2EE users on a J2EE server, as a list resource bundle. The standard ResourceBundle lookup
 * selects this class for the zh_CN locale of the base name J2EE. It reads the key and value pairs
 * from getContents and answers getString calls with them. Keys missing here are looked up in the
 * parent bundles of that chain.
 */
package oracle.wh.resource;

import java.util.ListResourceBundle;

/**
 * Has to stay public with an implicit no-argument constructor, because ResourceBundle.getBundle
 * creates the bundle by reflection from its class name.
 */
public class J2EE_zh_CN extends ListResourceBundle {

	/**
	 * Returns the same static array on every call. ListResourceBundle reads it when the bundle is
	 * first queried and builds its own key map from it, so the order of pairs has no effect on
	 * lookups.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is a key and a Chinese value. Keys are matched exactly and case-sensitively, so
	 * "j2eeuser" and "J2EE_USER" are separate entries. A null key or value makes the first lookup
	 * fail. Values containing {0}, such as "nameAlreadyExist", are MessageFormat patterns: callers
	 * must pass an argument, for example MessageFormat.format(value, "scott") produces the name in
	 * angle brackets. Trailing spaces inside values are kept in the displayed text.
	 */
	final static Object[][] contents = {
	{ "requestCredentialIntro", "授予 OWB J2EE 角色" },
	{ "portType", "端口类型" },
	{ "selectUserManageChoice", "请指定用户管理操作" },
	{
			"selectOC4JUserIntro",
			"从可用列表中选择现有的 J2EE 用户, 或者单击“新建 J2EE 用户”按钮来创建新的 J2EE 用户。" },
	{ "j2eeAdmin", "管理员名称" },
	{ "adminpwdNotEqual", "口令与确认口令字段不匹配。 " }, { "mustHaveOWBRole",
			"必须向 J2EE 用户授予角色。请从第二列中为每个 J2EE 用户相应地选择一个角色。" },
	{ "oc4jaccountActivatedOK", "<oc4jadmin> 帐户已成功激活。 " },
	{ "HTTPPort", "HTTP 端口" },
	{ "j2eeUserSelectionOnDrop", "选择要删除的 J2EE 用户" },
	{ "NullInputForJeeCreate", "有些字段为空白字段。" }, { "j2eePwd", "管理员口令" },
	{ "create_j2ee_user", "创建 J2EE 用户或管理现有的 J2EE 用户" }, { "j2eehost", "主机名 " },
	{
			"getErrorWhenValRoles",
			"您无法继续管理 J2EE 用户, 因为存在错误: {0}。" }, { "namePrompt", "名称:" }
			,
	{ "J2EEUserRoleAssigned", "已成功将所选 OWB J2EE 角色相应地授予所选 J2EE 用户。" },
	{ "createOrDropSelection", "J2EE 用户管理操作" },
	{ "atleast1UserSelected", "必须至少选择一个 J2EE 用户。" },
	{ "other_oc4j", "其他 J2EE 服务器" },
	{ "J2EEUserWelStep3",
			"提供 J2EE 管理员身份证明和 J2EE 服务器连接信息。后续的步骤取决于您在步骤 2 中所选的操作。" },
	{ "CancelButtonWithoutMnemonic", "取消" },
	{ "J2EEUserWelStep2", "选择 J2EE 服务器配置。" },
	{ "J2EEUserWelStep1", "选择创建或删除 J2EE 用户。" },
	{ "fromLabel", "可用 J2EE 用户" },
	{ "j2eeConnection", "J2EE 服务器连接信息" },
	{
			"j2eeadminnotexists10049",
			"SEC-10049: 某些 J2EE 服务器连接信息无效。" }, { "selectOC4jServer",
			"请指定 J2EE 服务器信息" }, { "httpPortIsNotNumber", "HTTP 端口号应该为数字。" },
	{ "nameAlreadyExist",
			"名称 <{0}> 已由现有的 J2EE 用户使用。 " },
	{
			"ActivateOC4JAdminTitle",
			"激活 <oc4jadmin> 帐户" },
	{ "j2ee_wizard_title", "管理 J2EE 用户" },
	{
			"provideAdminInfo",
			"指定具有 J2EE 管理员权限的用户名和口令:" },
	{
			"J2EEUserWelIntroText",
			"使用此向导可创建或删除 J2EE 用户。您还可以向新的/现有 J2EE 用户授予必需的 J2EE 角色, 这对于 J2EE 用户使用 OWB 异构 Java 运行时是必需的。 " },
	{
			"oc4jCreateOrDropSelection",
			"创建或删除 J2EE 用户 " },
	{ "serverSelection", "J2EE 服务器配置" },
	{ "J2EEUserWelcomeTitleText", "欢迎使用 J2EE 用户管理向导" },
	{ "dropped", "将被删除。" },
	{
			"startOC4JrProgressTitle",
			"启动本地内置 OC4J 服务器" },
	{ "confirmPwdPrompt", "确认口令:" },
	{
			"oc4jconnecionInfoBlank",
			"名称, 口令, 本地主机, 端口号, 应用程序名不能为空。 " },
	{ "J2EE_USER", "J2EE 用户名" }, { "ApplicationName", "应用程序名称" },
	{ "roleGranted", "OWB J2EE 角色" },
	{ "j2eeServerInfoInst", "请提供 J2EE 服务器连接信息" },
	{ "local_builtin_oc4j", "本地 OWB 内置 OC4J 服务器" },
	{ "UserNames_sum", "分配给 J2EE 用户的 OWB 角色" },
	{ "CreateUserTitle", "创建 J2EE 用户" }, { "j2eeUserSelection",
			"选择现有的 J2EE 用户或创建新的 J2EE 用户 " }, { "j2eeuser", "J2EE 用户" },
	{ "J2EEuserHasDropped", "将删除所选 J2EE 用户。" },
	{ "j2eeServerInfoNull",
			"J2EE 服务器管理员名称, 管理员口令或主机不能为空。" },
	{ "UserNames_sum2", "删除 J2EE 用户" },
	{ "selectOC4JUserIntroOnDrop", "从要删除的可用列表中选择现有的 J2EE 用户。" },
	{ "addOWBInfoToJ2EEUser", "授予 OWB J2EE 角色" },
	{ "oc4jServerSelection", "选择 J2EE 服务器配置" }, { "j2eePort", "端口号" }, {
			"provideNewUserInfo",
			"提供创建新的 J2EE 用户所需的信息:" }, { "createJ2EEUser", "新建 J2EE 用户..." },
	{
			"pwdNotEqual",
			"J2EE 用户口令和确认口令字段不匹配。 " }, { "j2eeServer", "J2EE 服务器" },
	{ "OkButtonWithoutMnemonic", "确定" },
	{ "drop_j2ee_user", "删除 J2EE 用户" }, { "toLabel", "所选 J2EE 用户" },
	{
			"oc4jadminMustBeActivated",
			"在管理任何 OC4J 用户之前, 必须在本地内置 OC4J 服务器中激活 <oc4jadmin> 帐户。  " },
	{
			"provideOC4JAdminPwdInfo",
			"<oc4jadmin> 帐户在本地内置 OC4J 服务器中未激活。请为 <oc4jadmin> 提供口令以激活该帐户:  " },
	{ "startOC4JProgressMessage", "正在启动本地内置 OC4J 服务器..." },
	{
			"noOWB_J2EERoles",
			"指定的 J2EE 服务器中没有这三个 OWB J2EE 角色。这三个 OWB J2EE 角色为: OWB_J2EE_ADMINISTRATOR, OWB_J2EE_OPERATOR, OWB_J2EE_EXECUTOR。在此处管理 J2EE 用户之前, 必须先将这三个角色添加到您的 J2EE 服务器的文件 system-jazn-data.xml 中。有关如何添加这三个角色的示例, 可以参阅 $OWB_HOME/shiphome/owb/jrt/config/system-jazn-data.xml。 " },
	{ "oc4jAdminInfoWrong",
			"J2EE 服务器信息不正确。下面是错误消息: {0}。为了管理任意 J2EE 帐户, 您需要修复错误。" },
	{ "HelpButton", "帮助" }, { "j2eeUserCreateSummary",
			"单击“完成”时, 向导将根据以下设置执行操作:" }, { "pwdPrompt", "口令:" },
	{ "InstanceName", "实例名" },
	{
			"adminpwdIsBlank",
			"口令字段或口令确认字段不能为空。 " },
	{ "selectone", "选择一项..." }, {
			"grantRoleIntro",
			"请为每个 J2EE 用户选择一个角色, 该角色是 J2EE 用户在异构 Java 运行时执行任何作业所必需的。  " }

	};
}
