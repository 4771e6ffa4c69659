/*
 * Turns a JSON object's "name" field into a list of typed rules with quoted arguments, and applies
 * "tid" rules by saving a key/value pair in TidStorage. parseRules splits the field on ';', drops
 * entries whose RuleType is None, and fills each rule's args from the text between its outer
 * parentheses.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NetworkRule {
    public RuleType ruleType;
    public String[] args;

    /**
     * ruleName is not stored; args are filled in afterwards by parseRules.
     */
    public NetworkRule(String ruleName, RuleType ruleType) {
        this.ruleType = ruleType;
    }

    public RuleType getRuleType() {
        return ruleType;
    }

    /**
     * Return rule args, or null if the rule has no argument list.
     *
     * @return
     */
    public String[] getArgs() {
        return args;
    }

    /**
     * Acts only on three arguments whose first is "tid"; for example tid('k','v') stores "v" under
     * "k", but only when both are non-empty.
     */
    public static void applyTidRule(NetworkRule rule) {
        String[] args = rule.getArgs();
        if (args == null || args.length != 3) {
            return;
        }
        if (TextUtils.equals("tid", args[0])) {
            TidStorage tidSpStorage = TidStorage.from(SdkEnvironment.getInstance().getContext());
            if (!TextUtils.isEmpty(args[1]) && !TextUtils.isEmpty(args[2])) {
                tidSpStorage.put(args[1], args[2]);
            }
        }
    }

    public static List<NetworkRule> parseRules(JSONObject jsonRules) {
        List<NetworkRule> result = new ArrayList<NetworkRule>();
        if (jsonRules == null) {
            return result;
        }
        // A missing or empty "name" gives an empty list, not null.
        String name = jsonRules.optString("name", "");
        String[] rules = splitRules(name);
        if (rules == null) {
            return result;
        }
        for (int i = 0; i < rules.length; ++i) {
            RuleType type = RuleType.fromRule(rules[i]);
            if (type == RuleType.None) {
                continue;
            }
            NetworkRule rule = new NetworkRule(rules[i], type);
            rule.args = parseArgs(rules[i]);
            result.add(rule);
        }
        return result;
    }

    public static String[] splitRules(String rules) {
        if (!TextUtils.isEmpty(rules)) {
            return rules.split(";");
        }
        return null;
    }

    /**
     * Takes the text between the first '(' and the last ')', splits it on a quote–comma–quote
     * separator with optional spaces, then trims and removes all quotes. For example, f('a', 'b')
     * gives "'a" and "b'", which become ["a","b"]. Without a valid pair of parentheses the result
     * is null; "()" gives one empty argument.
     */
    public static String[] parseArgs(String rule) {
        List<String> args = new ArrayList<String>();
        int argsStart = rule.indexOf('(');
        int argsEnd = rule.lastIndexOf(')');
        if (argsStart == -1 || argsEnd == -1 || argsEnd <= argsStart) {
            return null;
        }
        // The limit of -1 keeps trailing empty pieces, so empty arguments still count toward the
        // length.
        String[] splits = rule.substring(argsStart + 1, argsEnd).split("' *, *'", -1);
        for (String raw : splits) {
            // remove empty char & '\'' & "\""
            raw = raw.trim();
            raw = raw.replaceAll("'", "");
            raw = raw.replaceAll("\"", "");
            args.add(raw);
        }
        return args.toArray(new String[0]);
    }
}
